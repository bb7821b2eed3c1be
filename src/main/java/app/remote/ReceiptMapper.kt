package app.remote

import app.payment.model.Customer
import app.payment.model.Merchant
import app.payment.model.Phone
import app.payment.model.PaymentStatus
import app.payment.model.Receipt
import app.payment.model.Refund
import app.payment.model.Static

internal fun ReceiptRemote.asExternal() = Receipt(
    invoiceNumber = invoiceNumber,
    sessionNumber = sessionNumber,
    status = when(status) {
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
        "static_qr" -> Static.INSTANCE
        "customer_qr" -> Customer.INSTANCE
        "phone_merchant_qr" -> Phone.INSTANCE
        "merchant_qr" -> Merchant.INSTANCE
        "payment_refund" -> Refund.INSTANCE
        "undefined" -> app.payment.model.Undefined.INSTANCE
        else -> app.payment.model.Undefined.INSTANCE
    }
)
