/*
 * Fetches one receipt from the remote service by receipt id and invoice number. It builds the
 * request, signs it into headers, runs the call through ApiCallUtils.safeApiCall and wraps either
 * a mapped Receipt or an ErrorInfo in a SessionEvent.
 */
package repository.implementations.pos.paymentRepositoryImpl

import retrofit2.Retrofit
import api.LookupApi
import errors.ErrorType as ErrorCode
import error.ErrorInfo
import app.payment.model.Receipt
import app.remote.ReceiptMapper
import app.request.RequestInvoiceGet
import state.DocumentListState as SessionEvent
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import response.ReceiptResponse

class LookupApiClient(registry: Retrofit, private val headerBuilder: NetworkRequestSigner) {
    private val api: LookupApi = registry.create(LookupApi::class.java)

    suspend fun lookupPayment(
        receiptId: Long,
        invoiceNumber: String,
    ): SessionEvent<Receipt> {
        // invoiceNumber is sent in the request's transactionNumber field.
        val request = RequestInvoiceGet(
            receiptNumber = receiptId,
            transactionNumber = invoiceNumber,
        )
        val headers = NetworkRequestSigner.buildRequestHeaders(headerBuilder, request)
        // Each result is handled by type: a ReceiptResponse becomes an external Receipt, an
        // ErrorInfo is passed through, and anything else becomes INTERNAL_SYSTEM_ERROR.
        return when (val res =
            ApiCallUtils.safeApiCall { api.getInvoice(headers, request) }) {
            is ReceiptResponse -> SessionEvent(ReceiptMapper.asExternal(res.receipt))
            is ErrorInfo -> SessionEvent(res)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }
}
