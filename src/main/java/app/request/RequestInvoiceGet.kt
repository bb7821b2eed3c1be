/*
 * Invoice request sending receiptNumber as Invoice and transactionNumber as Transaction; both
 * fields have defaults.
 */
package app.request

import com.google.gson.annotations.SerializedName
import api.Request

data class RequestInvoiceGet(
    @SerializedName("Invoice")
    var receiptNumber: Long = 0,

    @SerializedName("Transaction")
    var transactionNumber: String = ""

) : Request
