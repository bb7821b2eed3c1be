/*
 * Gson-read permission from the "Payment" key, false when the key is absent.
 */
package app.remote

import com.google.gson.annotations.SerializedName

data class AllowedActionsRemote(

    @SerializedName("Payment")
    val payment: Boolean = false,
)
