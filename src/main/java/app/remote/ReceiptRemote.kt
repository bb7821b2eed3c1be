/*
 * Holds one receipt as Gson reads it from JSON keys such as "Invoice" and "Status". Every property
 * has a default, so a missing key leaves zero, an empty string or an empty ReceiptErrorRemote in
 * place.
 */
package app.remote

import com.google.gson.annotations.SerializedName

/**
 * Keeps the raw status code and type string, which ReceiptMapper turns into domain values;
 * timeProcessed is the only nullable field.
 */
data class ReceiptRemote(

    @SerializedName("Invoice")
    val invoiceNumber: Long = 0,

    @SerializedName("Session")
    val sessionNumber: Long = 0,

    @SerializedName("Status")
    val status: Int = 0,

    @SerializedName("Amount")
    val amount: Long = 0,

    @SerializedName("Type")
    val receiptType: String = "",

    @SerializedName("Transaction")
    val transaction: String = "",

    @SerializedName("Created")
    val timeCreated: Long = 0,

    @SerializedName("Expired")
    val timeExpired: Long = 0,

    @SerializedName("Processed")
    val timeProcessed: Long? = 0,

    @SerializedName("Pos")
    val posNumber: String = "",

    @SerializedName("Qr")
    val qrData: String = "",

    @SerializedName("Description")
    val description: String = "",

    @SerializedName("Reference")
    val refundReceiptNumber: Long = 0,

    @SerializedName("ReceiptError")
    val receiptError: ReceiptErrorRemote = ReceiptErrorRemote(),
)
