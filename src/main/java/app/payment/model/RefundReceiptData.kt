package app.payment.model

/**
 * Pairs the cancelled receipt's number with its refund receipt's number and resulting amount.
 */
data class RefundReceiptData(
    val parameters: List<DataField>,
    val numberOfCancellingReceipt: Long, // Номер отменяемого чека
    val numberOfRefundReceipt: Long, // Номер чека на возврат, соответствующий данному чеку
    val resultRefundAmount: Long
)
