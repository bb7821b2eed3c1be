package app.remote

import app.remote.JobType as JobRemote
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson leaves absent JSON
 * keys at these values.
 */
data class MerchantApplicationRemote constructor(
    @SerializedName(value = "selfRegId") val selfRegId: String = "",
    @SerializedName(value = "documentId") val documentId: String = "",
    @SerializedName(value = "gsm") val gsm: String = "",
    @SerializedName(value = "merchantName") val merchantName: String = "",
    @SerializedName(value = "address") val address: String = "",
    @SerializedName(value = "mail") val mail: String = "",
    @SerializedName(value = "region") val region: Region = Region(),
    @SerializedName(value = "job") val job: JobRemote = JobRemote(),
    @SerializedName(value = "province") val province: ProvinceItemRemote = ProvinceItemRemote(),
    @SerializedName(value = "bank") val bank: BankItemRemote = BankItemRemote(),
    @SerializedName(value = "documents") val documents: List<DocumentFileRemote> = mutableListOf(),
    @SerializedName(value = "bankAccountNumber") val bankAccountNumber: String = "",
    @SerializedName(value = "commercialRegistration") val commercialRegistration: String = "",
    @SerializedName(value = "Owner") val ownerBankAccount: String = ""
)
