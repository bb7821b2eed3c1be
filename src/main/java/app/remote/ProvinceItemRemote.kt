/*
 * Adds a region_id key to the inherited id and name; the data-class equals compares regionId only.
 */
package app.remote

import com.google.gson.annotations.SerializedName

data class ProvinceItemRemote constructor(
    @SerializedName(value = "region_id") val regionId: Long = 0L
) : NamedRemote()
