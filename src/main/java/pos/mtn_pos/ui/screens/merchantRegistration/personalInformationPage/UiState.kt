/*
 * Immutable snapshot the fragment renders: the selected type, the offered types and two enable
 * flags.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import app.model.IdName

data class UiState(
    val selectedDocumentType: IdName,
    val enableButtons: Boolean,
    val documentIdIsEnable: Boolean,
    val documentTypesList: List<IdName>
)
