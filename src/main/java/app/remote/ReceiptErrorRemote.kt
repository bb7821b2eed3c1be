package app.remote

import com.google.gson.annotations.SerializedName

/**
 * A receipt's own failure; number 0 is none.
 */
data class ReceiptErrorRemote(
    @SerializedName("Number")
    val number: Int = 0,
    @SerializedName("Message")
    val message: String = ""
)
