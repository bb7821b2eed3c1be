/*
 * Returns a suspend lambda that sends the refund-receipt cancel request only when it is invoked.
 */
package repository.implementations.pos.paymentRepositoryImpl

import api.PaymentApi
import app.request.RefundReceiptCancelRequest

fun queryRequestContinuation(
    paymentApi: PaymentApi,
    header: HashMap<String, String>,
    request: RefundReceiptCancelRequest
) = suspend {
    paymentApi.refundReceiptCancel(header, request)
}
