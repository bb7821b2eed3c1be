/*
 * Z-report request for a session; FullCount defaults to false and sessionNumber to zero.
 */
package app.request

import com.google.gson.annotations.SerializedName
import api.Request

data class RequestGetZReport (
    @SerializedName("Session")
    var sessionNumber: Long = 0,
    @SerializedName("FullCount")
    val fullCount: Boolean = false
) : Request
