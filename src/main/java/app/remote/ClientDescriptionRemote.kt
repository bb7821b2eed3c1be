package app.remote

import com.google.gson.annotations.SerializedName

/**
 * Client description data
 *
 * @param merchantName is the entity name offering the payment
 * @param shopName is the shop of the entity
 * @param phone is the entity phone information contact
 */
data class ClientDescriptionRemote (
        @SerializedName("Business")
        val merchantName: String = "",
        @SerializedName("Shop")
        val shopName: String = "",
        @SerializedName("Address")
        val addressOfShop: String = "",
        @SerializedName("Phone")
        val phone: String = "",
        @SerializedName("UniquePayCode")
        val uniquePayCode: String = ""
)
