package app.response

import V0.b_2
import app.remote.ProvinceItemRemote
import app.base.BaseResponse

/**
 * listOfProvince is nullable; treat null separately from an empty list when reading it.
 */
data class ResponseProvinceDirectory(
    @b_2("List")
    var listOfProvince: List<ProvinceItemRemote>?
) : BaseResponse()
