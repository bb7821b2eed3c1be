package app.payment.model

/**
 * Only timeProcessed may be null; generated equality and hash cover all twelve fields.
 */
data class Receipt(
    val invoiceNumber: Long,
    val sessionNumber: Long,
    val status: PaymentStatus, // Статус чека
    val amount: Long,
    val transaction: String, // Код транзакции
    val timeProcessed: Long?, // Время события
    val posNumber: String,
    val qrData: String,
    val description: String,
    val refundReceiptNumber: Long, // Номер чека на возврат, соответствующий данному чеку
    val receiptError: ReceiptError,
    val receiptType: ReceiptType
)
