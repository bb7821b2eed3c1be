package response

import V0.b_2
import base.BaseResponse

data class RefundReceiptConfirmResponse(
    @b_2("RefundInvoice")
    val numberOfRefundReceipt: Long = 0L,
    @b_2("Amount")
    val refundAmount: Long = 0L
) : BaseResponse() {
    override fun toString(): String = "ResponseRefundReceiptConfirm(" +
            "numberOfRefundReceipt=$numberOfRefundReceipt, " +
            "refundAmount=$refundAmount)"
}
