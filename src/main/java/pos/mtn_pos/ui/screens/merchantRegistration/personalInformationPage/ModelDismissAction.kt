/*
 * Navigates the view model back when invoked; SubmitDetailsCoroutine passes it to showLoader
 * during a save.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import ralmedex.core.navigateBack

internal class ModelDismissAction(
    private val viewModel: PersonalInformationViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.navigateBack()
    }
}
