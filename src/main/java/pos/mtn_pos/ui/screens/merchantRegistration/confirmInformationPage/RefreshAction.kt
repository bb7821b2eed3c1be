package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

import ralmedex.core.navigateBack

/**
 * Callback that, when invoked, navigates back through the given fragment's view model, the same as
 * RetryAction.
 */
class RefreshAction(
    private val fragment: ConfirmInformationPageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.navigateBack()
    }
}
