/*
 * Merchant registration response adding the SelfRegId string to the BaseResponse fields.
 */
package app.response

import com.google.gson.annotations.SerializedName
import base.BaseResponse

data class ResponseMerchantRegistration(
        @SerializedName("SelfRegId")
        var SelfRegId: String = ""
) : BaseResponse()
