/*
 * Starts the screen: it shows the loader with ModelClearAction attached, then loads the
 * dictionaries.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import ralmedex.core.showLoader

internal class ViewModelInitCoroutine(
    private val viewModel: PersonalInformationViewModel
) {

    suspend fun run() {
        viewModel.showLoader(ModelClearAction(viewModel))
        viewModel.loadDictionaries()
    }
}
