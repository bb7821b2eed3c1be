package app.response

import V0.b_2
import app.remote.Region
import app.base.BaseResponse

/**
 * listOfRegions may be null, so callers must check it before use.
 */
data class ResponseRegionsDirectory(
    @b_2("List")
    var listOfRegions: List<Region>?
) : BaseResponse()
