/*
 * One collector class serves two flows of the receipt page, chosen by the index given at
 * construction: 0 renders the UI state into the fragment's views, and any other value prints the
 * received receipt. Values arrive untyped and are cast, so a value of the wrong type for the
 * chosen index throws a ClassCastException.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

import app.di.component.StringIds
import app.extensions.hide
import app.extensions.show
import kotlinx.coroutines.flow.FlowCollector
import pos.mtn_pos.ui.uiModels.ReceiptPrinter

class ReceiptUiCollector(
    private val fragment: ResultReceiptPageFragment, private val i: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (i) {
            0 -> {
                val uiState = value as ResultReceiptUiState
                // The receipt number is converted to text and inserted into the invoice-number
                // string resource for the toolbar title.
                fragment.binding.toolBar.title = fragment.requireContext().resources.getString(
                        StringIds.invoice_num,
                        uiState.receiptNumber.toString()
                    )
                fragment.bindingDelegate.fieldAmountOfInvoice.text = uiState.amount
                fragment.bindingDelegate.fieldCurrencyOfInvoice.text = uiState.currency
                fragment.bindingDelegate.fieldTypeOfOperation.text = uiState.description

                // The same field shows either the transaction id with its label, or the error text
                // with the label hidden.
                if (uiState.visibleTransactionField) {
                    fragment.bindingDelegate.fieldDescription.text = uiState.transaction
                    fragment.bindingDelegate.labelDescription.show()
                } else {
                    fragment.bindingDelegate.fieldDescription.text = uiState.error
                    fragment.bindingDelegate.labelDescription.hide()
                }

                fragment.bindingDelegate.imgResultReceipt.setImageResource(uiState.resultIcon)
            }
            else -> {
                val receiptWriter = value as ReceiptPrinter
                // requireContext throws if the fragment is not attached when a print value
                // arrives.
                fragment.receiptPrinter.print(fragment.requireContext(),receiptWriter)
            }
        }

    }
}
