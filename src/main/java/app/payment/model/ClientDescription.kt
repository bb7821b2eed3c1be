/*
 * Groups the merchant, shop, address, phone and unique pay code describing a client.
 */
package app.payment.model

data class ClientDescription(
    val merchantName: String,
    val shopName: String,
    val addressOfShop: String,
    val phone: String,
    val uniquePayCode: String
)
