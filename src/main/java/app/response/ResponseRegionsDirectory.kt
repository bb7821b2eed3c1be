/*
 * Gson response model for the region directory; List is nullable and needs a null-check.
 */
package app.response

import com.google.gson.annotations.SerializedName
import app.remote.Region
import base.BaseResponse

data class ResponseRegionsDirectory(
    @SerializedName("List")
    var listOfRegions: List<Region>?
) : BaseResponse()
