package app.payment.model

import app.payment.model.DataField as ExtraParamValue

/**
 * Pairs the cancelled receipt's number with its refund receipt's number and resulting amount.
 */
data class RefundReceiptData(
    val parameters: List<ExtraParamValue>,
    val numberOfCancellingReceipt: Long, // Номер отменяемого чека
    val numberOfRefundReceipt: Long, // Номер чека на возврат, соответствующий данному чеку
    val resultRefundAmount: Long
)
