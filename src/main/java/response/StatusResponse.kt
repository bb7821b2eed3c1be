/*
 * Status reply holding only Settings; a reply without that key keeps a default SettingsRemote().
 */
package response

import app.remote.SettingsRemote
import base.BaseResponse
import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("Settings")
    val settings: SettingsRemote = SettingsRemote()
) : BaseResponse()
