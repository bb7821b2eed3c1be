/*
 * Clears the dialog's error while keeping its current search type.
 */
package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog

internal suspend fun SearchReceiptViewModel.clearError() {
    mutableState.emit(mutableState.value.copy(error = null))
}
