/*
 * Pairs the cancelling receipt number with the refund receipt number for a refund confirm call,
 * sent as BaseInvoice and RefundInvoice.
 */
package app.request

import com.google.gson.annotations.SerializedName
import api.Request

data class RefundReceiptConfirmRequest(
    @SerializedName("BaseInvoice")
    val numberOfCancellingReceipt: Long = 0L,
    @SerializedName("RefundInvoice")
    val numberOfRefundReceipt: Long = 0L
): Request {
    override fun toString(): String =
        "RequestRefundReceiptConfirm(numberOfCancellingReceipt=$numberOfCancellingReceipt, numberOfRefundReceipt=$numberOfRefundReceipt)"
}
