/*
 * Flips the dialog's search type between primaryInstance and TRANSACTION_NUMBER by emitting new
 * state.
 */
package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog

// Switches between the two search types and clears any shown error.
internal suspend fun SearchReceiptViewModel.toggleSearchType() {
    val current = mutableState.value

    // Any type other than primaryInstance, TRANSACTION_NUMBER included, maps back to
    // primaryInstance.
    if (current.searchType == SearchReceiptHelper.primaryInstance) {
        // A fresh UiState suffices since searchType and error are its only fields.
        mutableState.emit(
            UiState(
                searchType = SearchReceiptHelper.TRANSACTION_NUMBER,
                error = null
            )
        )
    } else {
        mutableState.emit(
            UiState(
                searchType = SearchReceiptHelper.primaryInstance,
                error = null
            )
        )
    }
}
