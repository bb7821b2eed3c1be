/*
 * Sets the error saying the invoice number must exceed zero; search type unchanged.
 */
package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog

import pos.mtn_pos.R

internal suspend fun SearchReceiptViewModel.nonPositiveInvoiceNumberError() {
    mutableState.emit(
        mutableState.value.copy(error = R.string.invoice_number_should_be_greater_than_zero)
    )
}
