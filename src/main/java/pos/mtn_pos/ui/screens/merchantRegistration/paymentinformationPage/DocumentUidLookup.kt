/*
 * Removes a payment-page document by uid: its file is deleted first and waited for, then its
 * removal from the page state is started.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.documentUidLookup(
    documentUid: String,
    viewModel: PaymentInformationViewModel
) {
    // With no matching uid this is null, which both later steps tolerate.
    val document = viewModel.uiState.value.documents.find { it.uid == documentUid }
    // Waits for the photo handling to finish before the document leaves the state.
    launch { viewModel.deleteDocumentFile(document) }.join()
    // Removal runs in viewModelScope without being awaited, so it may finish after this function
    // returns.
    viewModel.viewModelScope.launch { viewModel.removeDocument(document) }
}
