/*
 * Holds the reply to a phone payment confirmation, which Gson parses from the Abuse and
 * Transaction keys.
 */
package response

import com.google.gson.annotations.SerializedName
import base.BaseResponse

data class PhonePaymentConfirmResponse(
    @SerializedName("Abuse")
    var abuse: Long,
    @SerializedName("Transaction")
    var transactionNumber: String
) : BaseResponse() {
    /**
     * Logs show the name ResponsePhonePaymentConfirm, not the class name.
     */
    override fun toString(): String = "ResponsePhonePaymentConfirm(" +
            "abuse=$abuse, " +
            "transactionNumber=$transactionNumber)"
}
