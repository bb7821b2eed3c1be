package repository.implementations.pos.paymentRepositoryImpl

import api.RefundApi
import app.request.RefundReceiptConfirmRequest

/**
 * Sends nothing until invoked; each invocation calls confirmRefund again.
 */
fun queryStatusContinuation(
    paymentApi: RefundApi,
    header: HashMap<String, String>,
    request: RefundReceiptConfirmRequest
) = suspend {
    paymentApi.refundReceiptConfirm(header, request)
}
