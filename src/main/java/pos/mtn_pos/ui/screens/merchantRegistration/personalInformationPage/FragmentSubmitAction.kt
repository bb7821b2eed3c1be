/*
 * A no-argument action that, when invoked, asks the fragment's view model to navigate back.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import ralmedex.core.navigateBack

internal class FragmentSubmitAction(
    private val fragment: PersonalInformationPageFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.navigateBack()
    }
}
