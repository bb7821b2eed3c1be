/*
 * Copies a RefundReceiptInit into RefundReceiptData by position: the parameter list goes through
 * asEntity, and the numbers pass unchanged in constructor order.
 */
package response

import app.payment.model.RefundReceiptData
import app.remote.asEntity

object RefundReceiptInitMapper {
    fun asEntity(response: RefundReceiptInit) = RefundReceiptData(
        response.parameters.asEntity(),
        response.numberOfCancellingReceipt,
        response.numberOfRefundReceipt,
        response.amount
    )
}
