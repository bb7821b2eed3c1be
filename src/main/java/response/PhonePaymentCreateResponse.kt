package response

import V0.b_2
import base.BaseResponse

data class PhonePaymentCreateResponse(
    @b_2("PaySystem")
    var paySystem: String,
    @b_2("OperationNumber")
    var operationNumber: Long
) : BaseResponse() {
    override fun toString(): String = "ResponsePhonePaymentCreate(" +
            "paySystem=$paySystem, " +
            "operationNumber=$operationNumber)"
}
