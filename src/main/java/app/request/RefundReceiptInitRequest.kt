/*
 * Holds the receipt and session numbers for a refund receipt init call, and the properties are
 * val, so they are fixed after construction.
 */
package app.request

import com.google.gson.annotations.SerializedName
import api.Request

data class RefundReceiptInitRequest(
    @SerializedName("Invoice")
    val receiptNumber: Long,
    @SerializedName("Session")
    val sessionNumber: Long
): Request {
    override fun toString(): String =
        "RequestRefundReceiptInit(receiptNumber=$receiptNumber, sessionNumber=$sessionNumber)"
}
