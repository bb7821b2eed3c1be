/*
 * Stores a newly chosen document type in the form state and signals the event channel. Picking the
 * same id again does nothing.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import app.model.IdName

internal class SelectDocumentTypeCoroutine(
    private val viewModel: PersonalInformationViewModel,
    private val documentType: IdName
) {

    suspend fun run() {
        if (viewModel.formState.value.id != documentType.id) {
            viewModel.formState.emit(documentType)
            viewModel.eventChannel.send(Unit)
        }
    }
}
