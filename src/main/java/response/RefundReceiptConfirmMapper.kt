package response

import app.payment.model.RefundResultData

fun RefundReceiptConfirmResponse.asEntity() = RefundResultData(numberOfRefundReceipt, refundAmount)
