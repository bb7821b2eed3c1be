/*
 * History request for a session with Elements and Offset counts; every field defaults to zero when
 * omitted.
 */
package app.request

import com.google.gson.annotations.SerializedName
import api.Request

data class RequestGetHistory(
    @SerializedName("Session")
    var sessionNumber: Long = 0,
    @SerializedName("Elements")
    var elementsCount: Int = 0,
    @SerializedName("Offset")
    var offsetCount: Int = 0
) : Request
