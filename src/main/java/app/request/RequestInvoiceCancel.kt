/*
 * Invoice cancel request, sending receiptNumber under the JSON key Invoice.
 */
package app.request

import com.google.gson.annotations.SerializedName
import api.Request

data class RequestInvoiceCancel(

    @SerializedName("Invoice")
    var receiptNumber: Long

) : Request
