/*
 * Gson response model for the province directory; List is nullable, so callers must null-check it.
 */
package app.response

import com.google.gson.annotations.SerializedName
import app.remote.ProvinceItemRemote
import base.BaseResponse

data class ResponseProvinceDirectory(
    @SerializedName("List")
    var listOfProvince: List<ProvinceItemRemote>?
) : BaseResponse()
