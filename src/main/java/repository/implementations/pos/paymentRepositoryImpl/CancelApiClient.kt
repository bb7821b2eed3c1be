/*
 * Cancels a receipt on the remote service by its receipt id. It builds a cancel request, gets
 * headers for it from the injected NetworkRequestSigner, runs the call through
 * ApiCallUtils.safeApiCall and wraps the outcome in a SessionEvent.
 */
package repository.implementations.pos.paymentRepositoryImpl

import retrofit2.Retrofit
import api.CancelApi
import errors.ErrorType as ErrorCode
import error.ErrorInfo
import app.payment.model.Receipt
import app.remote.ReceiptMapper
import app.request.RequestInvoiceCancel
import state.DocumentListState as SessionEvent
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import response.ReceiptResponse

class CancelApiClient(registry: Retrofit, private val headerBuilder: NetworkRequestSigner) {
    private val api: CancelApi = registry.create(CancelApi::class.java)

    suspend fun cancelPayment(
        receiptId: Long,
    ): SessionEvent<Receipt> {
        val request = RequestInvoiceCancel(
            receiptNumber = receiptId,
        )
        // The signer is given the request object itself, so the request is built first and left
        // unchanged afterwards.
        val headers = NetworkRequestSigner.buildRequestHeaders(headerBuilder, request)
        // A ReceiptResponse is mapped to the external Receipt model, an ErrorInfo is passed
        // through, and any other result becomes INTERNAL_SYSTEM_ERROR.
        return when (val res =
            ApiCallUtils.safeApiCall { api.cancelInvoice(headers, request) }) {
            is ReceiptResponse -> SessionEvent(ReceiptMapper.asExternal(res.receipt))
            is ErrorInfo -> SessionEvent(res)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }
}
