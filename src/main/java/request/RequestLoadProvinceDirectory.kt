/*
 * Request body carrying a single region id under RegionId, which defaults to 0L.
 */
package request

import com.google.gson.annotations.SerializedName
import api.Request

data class RequestLoadProvinceDirectory(
    @SerializedName("RegionId")
    var regionId: Long = 0L
): Request
