package request

import V0.b_2
import api.Request

/**
 * regionId is a mutable var defaulting to 0, so it can be assigned after construction.
 */
data class RequestLoadProvinceDirectory(
    @b_2("RegionId")
    var regionId: Long = 0L
): Request
