/*
 * Submits the entered details. It emits false on loading and validates the input. Valid input
 * shows the loader and saves the trimmed values with the selected type id; invalid input emits
 * true again.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import ralmedex.core.showLoader

internal class SubmitDetailsCoroutine(
    private val viewModel: PersonalInformationViewModel,
    private val documentId: String,
    private val gsm: String
) {

    suspend fun run() {
        viewModel.loading.emit(false)
        val validateInputs = viewModel.validateInputs(documentId, gsm)
        if (validateInputs) {
            viewModel.showLoader(ModelDismissAction(viewModel))
            viewModel.savePersonalDetails(
                documentId.trim().toString(),
                viewModel.formState.value.id,
                gsm.trim().toString().replace(" ", "").replace("+", "")
            )
        } else if (!validateInputs) {
            viewModel.loading.emit(true)
        }
    }
}
