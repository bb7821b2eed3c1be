/*
 * Holds the refund confirmation reply: the refund invoice number and the refunded amount, each
 * zero when its key is absent.
 */
package response

import com.google.gson.annotations.SerializedName
import base.BaseResponse

data class RefundReceiptConfirmResponse(
    @SerializedName("RefundInvoice")
    val numberOfRefundReceipt: Long = 0L,
    @SerializedName("Amount")
    val refundAmount: Long = 0L
) : BaseResponse() {
    /**
     * Logs show the name ResponseRefundReceiptConfirm, not the class name.
     */
    override fun toString(): String = "ResponseRefundReceiptConfirm(" +
            "numberOfRefundReceipt=$numberOfRefundReceipt, " +
            "refundAmount=$refundAmount)"
}
