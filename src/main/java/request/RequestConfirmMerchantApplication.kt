/*
 * Holds a merchant application as a Gson request body, where each property is written under the
 * capitalized JSON key given by @SerializedName.
 */
package request

import com.google.gson.annotations.SerializedName
import api.Request

/**
 * Every field defaults to zero or an empty string or list, so a no-argument instance still
 * serializes every key. documentsInBase64 goes out as Documents and ownerBankAccount as Owner.
 */
data class RequestConfirmMerchantApplication(
    @SerializedName("RegionId")
    val regionId: Long = 0,
    @SerializedName("ProvinceId")
    val provinceId: Long = 0,
    @SerializedName("MerchTypeId")
    val merchTypeId: Long = 0,
    @SerializedName("BankId")
    val bankId: Long = 0,
    @SerializedName("Email")
    val email: String = "",
    @SerializedName("Address")
    val address: String = "",
    @SerializedName("ShopName")
    val shopName: String = "",
    @SerializedName("BankAccount")
    val bankAccount: String = "",
    @SerializedName("CommercialRegistration")
    val commercialRegistration: String = "",
    @SerializedName("Documents")
    val documentsInBase64 : List<String> = listOf(),
    @SerializedName("Owner")
    val ownerBankAccount: String = ""
) : Request
