/*
 * Holds the reply to creating a phone payment: the pay system and the operation number, parsed by
 * Gson.
 */
package response

import com.google.gson.annotations.SerializedName
import base.BaseResponse

data class PhonePaymentCreateResponse(
    @SerializedName("PaySystem")
    var paySystem: String,
    @SerializedName("OperationNumber")
    var operationNumber: Long
) : BaseResponse() {
    /**
     * Logs show the name ResponsePhonePaymentCreate, not the class name.
     */
    override fun toString(): String = "ResponsePhonePaymentCreate(" +
            "paySystem=$paySystem, " +
            "operationNumber=$operationNumber)"
}
