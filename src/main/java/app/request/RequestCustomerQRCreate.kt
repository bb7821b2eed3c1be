/*
 * Request pairing a customer QR string with an amount, invoice and session; Gson renames
 * receiptNumber to Invoice and sessionNumber to Session.
 */
package app.request

import com.google.gson.annotations.SerializedName
import api.Request

data class RequestCustomerQRCreate(
    @SerializedName("Invoice")
    var receiptNumber: Long,

    @SerializedName("Session")
    var sessionNumber: Long,

    @SerializedName("Amount")
    var amount: Long,

    @SerializedName("QrCustomer")
    var qrCustomer: String

) : Request
