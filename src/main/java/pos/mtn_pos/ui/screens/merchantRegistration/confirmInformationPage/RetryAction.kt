package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

import ralmedex.core.navigateBack

/**
 * Toolbar navigation callback; invoking it navigates back through the fragment's view model and
 * retries nothing.
 */
class RetryAction(
    private val fragment: ConfirmInformationPageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigateBack()
    }
}
