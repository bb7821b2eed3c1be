package app.request

import V0.b_2
import api.Request

/**
 * All fields are var, so reassigning one after use as a map key changes its hashCode.
 */
data class PhonePaymentConfirmRequest(
    @b_2("Invoice")
    var receiptNumber: Long,
    @b_2("Phone")
    var gsm: String,
    @b_2("OperationNumber")
    var operationNumber: Long,
    @b_2("Code")
    var code: String,
    @b_2("Guid")
    var guid: String
) : Request {
    override fun toString(): String =
        "RequestPhonePaymentConfirm(receiptNumber=$receiptNumber, gsm=$gsm, operationNumber=$operationNumber, code=$code, guid=$guid)"
}
