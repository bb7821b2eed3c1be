/*
 * Shows the error asking for an invoice or transaction number, keeping search type.
 */
package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog

import pos.mtn_pos.R

internal suspend fun SearchReceiptViewModel.emptyInvoiceNumberError() {
    mutableState.emit(
        mutableState.value.copy(error = R.string.please_enter_the_invoice_number_or_transaction_number)
    )
}
