/*
 * Holds the dialog's error as a nullable Int, where null means none.
 */
package pos.mtn_pos.ui.elements.viewElements.searchSessionDialog

data class UiState(
    val error: Int? = null
)
