package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import dictionaries.DocumentType

/**
 * Value snapshot of the page, compared by value as a data class.
 */
data class UiState(
    val selectedDocumentType: DocumentType,
    val enableButtons: Boolean,
    val documentIdIsEnable: Boolean,
    val documentTypesList: List<DocumentType>
)
