/*
 * Returns a suspend lambda that sends the refund-receipt confirm request only when it is invoked.
 */
package repository.implementations.pos.paymentRepositoryImpl

import api.PaymentApi
import app.request.RefundReceiptConfirmRequest

fun queryStatusContinuation(
    paymentApi: PaymentApi,
    header: HashMap<String, String>,
    request: RefundReceiptConfirmRequest
) = suspend {
    paymentApi.refundReceiptConfirm(header, request)
}
