package response

import V0.b_2
import base.BaseResponse

data class CheckVersionAppResponse(
    @b_2("VersionCode")
    val versionCode: Int,
    @b_2("Mandatory")
    val mandatoryUpdate: Boolean?,
    @b_2("Link")
    val link: String?
) : BaseResponse() {
    override fun toString(): String = "ResponseCheckVersionApp(" +
            "versionCode=$versionCode, " +
            "mandatoryUpdate=$mandatoryUpdate, " +
            "link=$link)"
}
