package app.request

import V0.b_2
import api.Request

data class MerchantQrCreateRequest(
    @b_2("Invoice")
    var receiptNumber: Long,
    @b_2("Session")
    var sessionNumber: Long,
    @b_2("Amount")
    var amount: Long,
    @b_2("TTL")
    var ttl: Int = 10
) : Request {
    /**
     * Printed text starts with RequestMerchantQRCreate, not the class name, and lists every field.
     */
    override fun toString(): String =
        "RequestMerchantQRCreate(receiptNumber=$receiptNumber, sessionNumber=$sessionNumber, amount=$amount, ttl=$ttl)"
}
