/*
 * Gson-serialized request carrying the current app version code under the key VersionCode.
 */
package app.request

import com.google.gson.annotations.SerializedName
import api.Request

data class RequestCheckVersionApp(
    @SerializedName("VersionCode")
    val currentVersionCode: Int
) : Request
