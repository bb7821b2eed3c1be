package request

import V0.b_2
import api.Request

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Some property
 * names differ from their annotation keys, such as ownerBankAccount with "Owner".
 */
data class RequestConfirmMerchantApplication(
    @b_2("RegionId")
    val regionId: Long = 0,
    @b_2("ProvinceId")
    val provinceId: Long = 0,
    @b_2("MerchTypeId")
    val merchTypeId: Long = 0,
    @b_2("BankId")
    val bankId: Long = 0,
    @b_2("Email")
    val email: String = "",
    @b_2("Address")
    val address: String = "",
    @b_2("ShopName")
    val shopName: String = "",
    @b_2("BankAccount")
    val bankAccount: String = "",
    @b_2("CommercialRegistration")
    val commercialRegistration: String = "",
    @b_2("Documents")
    val documentsInBase64 : List<String> = listOf(),
    @b_2("Owner")
    val ownerBankAccount: String = ""
) : Request
