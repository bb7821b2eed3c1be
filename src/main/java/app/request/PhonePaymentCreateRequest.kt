package app.request

import V0.b_2
import api.Request

data class PhonePaymentCreateRequest(
    @b_2("Invoice")
    var receiptNumber: Long,
    @b_2("Phone")
    var phone: String,
    @b_2("Guid")
    var guid: String
) : Request {
    /**
     * Printed name is RequestPhonePaymentCreate, not the class name. All three fields are listed.
     */
    override fun toString(): String =
        "RequestPhonePaymentCreate(receiptNumber=$receiptNumber, phone=$phone, guid=$guid)"
}
