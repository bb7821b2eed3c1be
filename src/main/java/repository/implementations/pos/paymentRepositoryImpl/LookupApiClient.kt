package repository.implementations.pos.paymentRepositoryImpl

import androidx.activity.result.l_2
import api.LookupApi
import error.ErrorCode
import error.ErrorInfo
import app.remote.ReceiptMapper
import app.request.RequestInvoiceGet
import session.SessionEvent
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import response.ReceiptResponse

class LookupApiClient(registry: l_2, private val headerBuilder: NetworkRequestSigner) {
    private val api: LookupApi = registry.h(LookupApi::class.java)

    /**
     * Needs both receiptId and invoiceNumber; a ReceiptResponse reply is returned as a mapped
     * receipt.
     */
    suspend fun lookupPayment(
        receiptId: Long,
        invoiceNumber: String,
    ): SessionEvent {
        val request = RequestInvoiceGet(
            receiptId = receiptId,
            invoiceNumber = invoiceNumber,
        )
        // Built from the finished request, so later changes to it would not show in the headers.
        val headers = NetworkRequestSigner.buildRequestHeaders(headerBuilder, request)
        return when (val res =
            ApiCallUtils.safeApiCall { api.getInvoice(headers, request) }) {
            is ReceiptResponse -> SessionEvent(ReceiptMapper.asExternal(res.receipt))
            is ErrorInfo -> SessionEvent(res)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }
}
