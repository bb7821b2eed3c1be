package app.remote

import com.google.gson.annotations.SerializedName

/**
 * Currency data
 *
 * @param brief is the label to identify
 * @param fractional is the sub-unit parts of the currency
 */
data class CurrencyRemote (
        @SerializedName("Brief")
        val brief: String = "",
        @SerializedName("Fractional")
        val fractional: Int = 100
)
