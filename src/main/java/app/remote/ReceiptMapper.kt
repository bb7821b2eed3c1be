/*
 * Turns a deserialized ReceiptRemote into the domain Receipt, translating the numeric status and
 * the string type into fixed domain values. A code that is not recognised falls back to UNKNOWN or
 * Undefined rather than failing. The nested error is converted through its own mapper. timeCreated
 * and timeExpired are not passed to Receipt.
 */
package app.remote

import app.payment.model.Customer
import app.payment.model.Merchant
import app.payment.model.Phone
import app.payment.model.PaymentStatus
import app.payment.model.Receipt
import app.payment.model.Refund
import app.payment.model.Static
import app.payment.model.Customer.INSTANCE as Customer
import app.payment.model.Merchant.INSTANCE as Merchant
import app.payment.model.Phone.INSTANCE as Phone
import app.payment.model.Refund.INSTANCE as Refund
import app.payment.model.Static.INSTANCE as Static

internal fun ReceiptRemote.asExternal() = Receipt(
    invoiceNumber = invoiceNumber,
    sessionNumber = sessionNumber,
    status = when(status) {
        // Status codes map 0 to created, 1 to paid, 8 to expired and 9 to cancelled, so 5 becomes
        // UNKNOWN.
        0 -> PaymentStatus.CREATED
        1 -> PaymentStatus.PAID
        8 -> PaymentStatus.EXPIRED
        9 -> PaymentStatus.CANCELLED
        else -> PaymentStatus.UNKNOWN
    },
    amount = amount,
    transaction = transaction,
    timeProcessed = timeProcessed,
    posNumber = posNumber,
    qrData = qrData,
    description = description,
    refundReceiptNumber = refundReceiptNumber,
    receiptError = receiptError.asExternal(),
    receiptType = when(receiptType) {
        "static_qr" -> Static
        "customer_qr" -> Customer
        "phone_merchant_qr" -> Phone
        "merchant_qr" -> Merchant
        "payment_refund" -> Refund
        "undefined" -> app.payment.model.Undefined.INSTANCE
        else -> app.payment.model.Undefined.INSTANCE
    }
)

/**
 * Object method that delegates to the asExternal extension.
 */
object ReceiptMapper {
    fun asExternal(receipt: ReceiptRemote) = receipt.asExternal()
}
