/*
 * Holds minimum and maximum limits from JSON; if a key is missing, the defaults 1 and
 * Long.MAX_VALUE stay.
 */
package app.remote

import com.google.gson.annotations.SerializedName

data class LimitsRemote constructor(
    @SerializedName(value = "Minimum") val minimum: Long = 1L,
    @SerializedName(value = "Maximum") val maximum: Long = Long.MAX_VALUE
)
