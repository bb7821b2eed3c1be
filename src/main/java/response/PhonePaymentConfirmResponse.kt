package response

import V0.b_2
import base.BaseResponse

data class PhonePaymentConfirmResponse(
    @b_2("Abuse")
    var abuse: Long,
    @b_2("Transaction")
    var transactionNumber: String
) : BaseResponse() {
    override fun toString(): String = "ResponsePhonePaymentConfirm(" +
            "abuse=$abuse, " +
            "transactionNumber=$transactionNumber)"
}
