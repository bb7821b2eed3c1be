package request

import V0.b_2
import api.Request

/**
 * documentId uses key "NationalId" and documentType uses "DocTypeId". Renaming these properties
 * leaves the keys unchanged.
 */
data class RequestMerchantRegistration(
    @b_2("NationalId")
    var documentId: String = "",
    @b_2("GSM")
    var gsm: String = "",
    @b_2("PublicKey")
    var publicKey: String = "",
    @b_2("DocTypeId")
    var documentType: Long = 0L
) : Request
