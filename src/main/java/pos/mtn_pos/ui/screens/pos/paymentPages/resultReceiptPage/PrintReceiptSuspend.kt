/*
 * Sends the receipt into the view model's _events with a suspending send, so it must be called
 * from a coroutine.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

import pos.mtn_pos.ui.uiModels.ReceiptPrinter

class PrintReceiptSuspend(
    private val viewModel: ResultReceiptPageViewModel,
    private val receipt: ReceiptPrinter
) {

    suspend operator fun invoke() {
        viewModel._events.send(receipt)
    }
}
