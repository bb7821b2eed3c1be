package app.request

import V0.b_2
import api.Request

data class RefundReceiptInitRequest(
    @b_2("Invoice")
    val receiptNumber: Long,
    @b_2("Session")
    val sessionNumber: Long
): Request {
    /**
     * Printed name begins with RequestRefundReceiptInit rather than the class name.
     */
    override fun toString(): String =
        "RequestRefundReceiptInit(receiptNumber=$receiptNumber, sessionNumber=$sessionNumber)"
}
