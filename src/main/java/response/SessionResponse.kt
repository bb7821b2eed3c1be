package response

import base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The number of the session just opened or closed.
 */
data class SessionResponse(
    @SerializedName("Session")
    val sessionNumber: Long = 0L
) : BaseResponse()
