/*
 * Holds the version-check reply that Gson parses from the VersionCode, Mandatory and Link keys.
 */
package response

import com.google.gson.annotations.SerializedName
import base.BaseResponse

data class CheckVersionAppResponse(
    @SerializedName("VersionCode")
    val versionCode: Int,
    @SerializedName("Mandatory")
    val mandatoryUpdate: Boolean?,
    @SerializedName("Link")
    val link: String?
) : BaseResponse() {
    /**
     * Logs show the name ResponseCheckVersionApp, not the class name, so search logs for that
     * text.
     */
    override fun toString(): String = "ResponseCheckVersionApp(" +
            "versionCode=$versionCode, " +
            "mandatoryUpdate=$mandatoryUpdate, " +
            "link=$link)"
}
