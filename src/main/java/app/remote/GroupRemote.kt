/*
 * Holds one report group parsed from JSON; Gson matches the capitalised keys, so the "Invoices"
 * key fills receipts.
 */
package app.remote

import com.google.gson.annotations.SerializedName

data class GroupRemote(
    @SerializedName("System") val system: String = "",
    @SerializedName("Description") val description: String = "",
    @SerializedName("Invoices") val receipts: Long = 0,
    @SerializedName("Amount") val amount: Long = 0,
    @SerializedName("Currency") val currencyRemote: CurrencyRemote = CurrencyRemote()
)
