/*
 * Maps a refund confirmation response to RefundResultData, passing the refund receipt number first
 * and then the amount.
 */
package response

import app.payment.model.RefundResultData

fun RefundReceiptConfirmResponse.asEntity() = RefundResultData(numberOfRefundReceipt, refundAmount)

object RefundReceiptConfirmMapper {
    fun asEntity(response: RefundReceiptConfirmResponse) = response.asEntity()
}
