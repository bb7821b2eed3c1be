/*
 * Gson-mapped bank record; id and name are set through the NamedRemote base.
 */
package app.remote

import com.google.gson.annotations.SerializedName

data class BankItemRemote (
        @SerializedName("bic")
        val bic: String = "",
        @SerializedName("mask_account")
        val maskAccount: String = ""
) : NamedRemote()
