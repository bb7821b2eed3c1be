/*
 * Gson-readable settings record built from keys such as "Session" and "Invoice". Every field has a
 * default, so missing keys yield zero counters and default-constructed nested records.
 */
package app.remote

import com.google.gson.annotations.SerializedName

data class SettingsRemote(

    @SerializedName("Currency")
    val currencyRemote: CurrencyRemote = CurrencyRemote(),

    @SerializedName("Session")
    val currentSessionNumber: Long = 0,

    @SerializedName("Invoice")
    val lastInvoiceNumber: Long = 0,

    @SerializedName("Allowed")
    val allowedActions: AllowedActionsRemote = AllowedActionsRemote(),

    @SerializedName("Limits")
    val limitsRemote: LimitsRemote = LimitsRemote(),

    @SerializedName("Description")
    val description: ClientDescriptionRemote = ClientDescriptionRemote(),
)
