/*
 * Holds the dialog's search type and error and checks input before returning a result. search
 * rejects empty input, and for receipt numbers it also rejects non-digit, overlong or zero values.
 * Otherwise it wraps the text in a SearchValue and navigates back with it under the
 * ReceiptSearchResult key. State changes run in viewModelScope coroutines.
 */
package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog

import androidx.core.os.bundleOf
import androidx.core.text.isDigitsOnly
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pos.mtn_pos.ui.uiModels.SearchValue
import ralmedex.core.EventViewModel
import ralmedex.core.navigateBackWithResult

internal class SearchReceiptViewModel : EventViewModel() {

    /**
     * The dialog opens in receipt-number mode with no error.
     */
    private val state = MutableStateFlow(UiState(SearchReceiptHelper.RECEIPT_NUMBER, null))
    val stateFlow: StateFlow<UiState> = state.asStateFlow()
    internal val mutableState: MutableStateFlow<UiState> get() = state

    /**
     * The when has no else branch, so these two search types are the only ones, and each toggle
     * also clears any error that is shown.
     */
    fun toggleSearchTypeCoroutine() = viewModelScope.launch {
            state.update {
                it.copy(
                    searchType = when (it.searchType) {
                        SearchReceiptHelper.RECEIPT_NUMBER -> SearchReceiptHelper.TRANSACTION_NUMBER
                        SearchReceiptHelper.TRANSACTION_NUMBER -> SearchReceiptHelper.RECEIPT_NUMBER
                    },
                    error = null
                )
            }
        }

    fun search(receiptBarcode: String) {
        if (receiptBarcode.isEmpty()){
            emptyInvoiceNumberErrorCoroutine()
            return
        }

        if (state.value.searchType == SearchReceiptHelper.RECEIPT_NUMBER){
            // isDigitsOnly rejects signs and spaces, and toLongOrNull catches digit strings too
            // long for a Long, for example twenty nines.
            if (!receiptBarcode.isDigitsOnly() || receiptBarcode.toLongOrNull() == null){
                invalidInvoiceNumberErrorCoroutine()
                return
            }

            // Input made only of zeros, such as "000", parses to 0 and gets its own error;
            // negative numbers are already rejected above.
            if (receiptBarcode.toLong() == 0L){
                nonPositiveInvoiceNumberErrorCoroutine()
                return
            }
        }
        clearErrorCoroutine()

        "search: $receiptBarcode"
        val currentType = state.value.searchType
        // A transaction number passes through as text with no check beyond being non-empty. For a
        // receipt number, toLong cannot throw here because the checks above have passed.
        val searchValue = when(currentType){
            SearchReceiptHelper.RECEIPT_NUMBER -> SearchValue.ReceiptNumberValue(receiptBarcode.toLong())
            SearchReceiptHelper.TRANSACTION_NUMBER -> SearchValue.TransactionNumberValue(receiptBarcode)
        }

        searchValue.toString()
        navigateBackWithResult(
            "ReceiptSearchResult",
            bundleOf("searchValue" to searchValue)
        )
    }

    private fun clearErrorCoroutine() = viewModelScope.launch { state.update { it.copy(error = null) } }

    private fun emptyInvoiceNumberErrorCoroutine() = viewModelScope.launch { emptyInvoiceNumberError() }

    private fun invalidInvoiceNumberErrorCoroutine() = viewModelScope.launch { invalidInvoiceNumberError() }

    private fun nonPositiveInvoiceNumberErrorCoroutine() = viewModelScope.launch { nonPositiveInvoiceNumberError() }
}
