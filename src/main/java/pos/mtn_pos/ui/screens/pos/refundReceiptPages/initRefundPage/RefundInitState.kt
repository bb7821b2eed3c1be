/*
 * Models the two page states that ShowStateCollector renders: a loading placeholder, then the
 * loaded receipt data.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import app.payment.model.DataField

sealed interface RefundInitState {
    object IsLoading : RefundInitState

    data class ShowData(
        val amount: String,
        val fields: List<DataField>,
        val receiptNumber: Long,
        val isLoading: Boolean = false,
    ) : RefundInitState
}
