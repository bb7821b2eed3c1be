/*
 * Wraps one refund receipt number for a refund receipt cancel call, and Gson sends it under the
 * InvoiceCancelID key.
 */
package app.request

import com.google.gson.annotations.SerializedName
import api.Request

data class RefundReceiptCancelRequest(
    @SerializedName("InvoiceCancelID")
    val numberOfRefundReceipt: Long
): Request {
    override fun toString(): String =
        "RequestRefundReceiptCancel(numberOfRefundReceipt=$numberOfRefundReceipt)"
}
