/*
 * Registration request with mutable fields whose JSON keys differ from the property names:
 * documentId is sent as NationalId and documentType as DocTypeId.
 */
package request

import com.google.gson.annotations.SerializedName
import api.Request

data class RequestMerchantRegistration(
    @SerializedName("NationalId")
    var documentId: String = "",
    @SerializedName("GSM")
    var gsm: String = "",
    @SerializedName("PublicKey")
    var publicKey: String = "",
    @SerializedName("DocTypeId")
    var documentType: Long = 0L
) : Request
