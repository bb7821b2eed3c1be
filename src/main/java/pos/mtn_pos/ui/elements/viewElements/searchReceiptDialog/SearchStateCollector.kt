/*
 * Applies each UiState to the dialog: the label for the current search type is highlighted and the
 * other is reset, and the number field shows the error string resource or no error.
 */
package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog

import kotlinx.coroutines.flow.FlowCollector

internal class SearchStateCollector(private val fragment : SearchReceiptDialogFragment): FlowCollector<UiState>{
    override suspend fun emit(value: UiState) {
        if (value.searchType == SearchReceiptHelper.RECEIPT_NUMBER) {
            fragment.highlightLabel(fragment.binding.labelNumber)
            fragment.resetLabel(fragment.binding.labelTransaction)
        } else if (value.searchType == SearchReceiptHelper.TRANSACTION_NUMBER) {
            fragment.highlightLabel(fragment.binding.labelTransaction)
            fragment.resetLabel(fragment.binding.labelNumber)
        }

        // A null error clears any message left from an earlier state.
        if (value.error == null) {
            fragment.binding.inputNumber.error = null
        }

        value.error?.let {
            fragment.binding.inputNumber.error = fragment.getString(it)
        }
    }
}
