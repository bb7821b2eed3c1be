package response

import app.payment.model.RefundReceiptData
import app.remote.asEntity

fun RefundReceiptInit.asEntity() = RefundReceiptData(
    parameters.asEntity(),
    numberOfCancellingReceipt,
    numberOfRefundReceipt,
    amount
)
