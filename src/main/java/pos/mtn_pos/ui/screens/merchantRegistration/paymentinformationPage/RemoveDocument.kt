/*
 * Rebuilds the documents part of the payment page state and emits it in one step.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import app.document.Document

/**
 * Removes [document] from the documents of the UI state and updates the
 * visibility of the add document button.
 */
internal suspend fun PaymentInformationViewModel.removeDocument(document: Document?) {
    // A copy, so the current state's list is never mutated; remove drops only the first equal
    // element.
    val cloneDocuments = uiState.value
        .documents
        .toMutableList()
    // A null document leaves the list unchanged but the state is still re-emitted.
    document?.let { cloneDocuments.remove(it) }
    uiState.emit(
        uiState.value
            .copy(
                documents = cloneDocuments.toList(),
                addDocumentButtonVisible = cloneDocuments.size < 5
            )
    )
}
