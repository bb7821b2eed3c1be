package app.request

import V0.b_2
import api.Request

/**
 * The field is val, so equality and hashCode rest only on the one receipt number.
 */
data class RefundReceiptCancelRequest(
    @b_2("InvoiceCancelID")
    val numberOfRefundReceipt: Long
): Request {
    override fun toString(): String =
        "RequestRefundReceiptCancel(numberOfRefundReceipt=$numberOfRefundReceipt)"
}
