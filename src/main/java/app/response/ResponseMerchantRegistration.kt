package app.response

import V0.b_2
import app.base.BaseResponse

/**
 * SelfRegId defaults to an empty string, so an unset value reads as "" rather than null.
 */
data class ResponseMerchantRegistration(
        @b_2("SelfRegId")
        var SelfRegId: String = ""
) : BaseResponse()
