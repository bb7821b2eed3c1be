/*
 * Holds the receipt number, phone and guid for a phone payment create call, and Gson sends them
 * under the Invoice, Phone and Guid keys.
 */
package app.request

import com.google.gson.annotations.SerializedName
import api.Request

data class PhonePaymentCreateRequest(
    @SerializedName("Invoice")
    var receiptNumber: Long,
    @SerializedName("Phone")
    var phone: String,
    @SerializedName("Guid")
    var guid: String
) : Request {
    override fun toString(): String =
        "RequestPhonePaymentCreate(receiptNumber=$receiptNumber, phone=$phone, guid=$guid)"
}
