/*
 * Holds the receipt, phone, operation number, code and guid for a phone payment confirm call, and
 * Gson sends them under the annotated JSON keys.
 */
package app.request

import com.google.gson.annotations.SerializedName
import api.Request

data class PhonePaymentConfirmRequest(
    @SerializedName("Invoice")
    var receiptNumber: Long,
    @SerializedName("Phone")
    var gsm: String,
    @SerializedName("OperationNumber")
    var operationNumber: Long,
    @SerializedName("Code")
    var code: String,
    @SerializedName("Guid")
    var guid: String
) : Request {
    /**
     * Replaces the generated data-class text with a Request-prefixed label.
     */
    override fun toString(): String =
        "RequestPhonePaymentConfirm(receiptNumber=$receiptNumber, gsm=$gsm, operationNumber=$operationNumber, code=$code, guid=$guid)"
}
