package app.request

import V0.b_2
import api.Request

/**
 * Both numbers default to 0L, so a call with no arguments compiles.
 */
data class RefundReceiptConfirmRequest(
    @b_2("BaseInvoice")
    val numberOfCancellingReceipt: Long = 0L,
    @b_2("RefundInvoice")
    val numberOfRefundReceipt: Long = 0L
): Request {
    override fun toString(): String =
        "RequestRefundReceiptConfirm(numberOfCancellingReceipt=$numberOfCancellingReceipt, numberOfRefundReceipt=$numberOfRefundReceipt)"
}
