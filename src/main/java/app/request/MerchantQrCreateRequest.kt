/*
 * Holds the data for a merchant QR create call, and Gson writes each property under the JSON key
 * named in its annotation.
 */
package app.request

import com.google.gson.annotations.SerializedName
import api.Request

data class MerchantQrCreateRequest(
    @SerializedName("Invoice")
    var receiptNumber: Long,
    @SerializedName("Session")
    var sessionNumber: Long,
    @SerializedName("Amount")
    var amount: Long,
    @SerializedName("TTL")
    var ttl: Int = 10
) : Request {
    override fun toString(): String =
        "RequestMerchantQRCreate(receiptNumber=$receiptNumber, sessionNumber=$sessionNumber, amount=$amount, ttl=$ttl)"
}
