package repository.implementations.pos.paymentRepositoryImpl

import retrofit2.Retrofit
import api.PaymentApi
import errors.ErrorType as ErrorCode
import error.ErrorInfo
import app.payment.model.Receipt
import app.remote.asExternal
import app.request.MerchantQrCreateRequest
import app.request.RequestCustomerQRCreate
import state.DocumentListState as SessionEvent
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import response.ReceiptResponse

/**
 * Both calls here turn a successful reply into an external receipt through ReceiptMapper.
 */
class PaymentApiClient(registry: Retrofit, private val headerBuilder: NetworkRequestSigner) {
    private val api: PaymentApi = registry.create(PaymentApi::class.java)

    suspend fun createPayment(
        receiptNumber: Long,
        sessionNumber: Long,
        amount: Long,
        qrCustomer: String
    ): SessionEvent<Receipt> {
        val request = RequestCustomerQRCreate(
            receiptNumber = receiptNumber,
            sessionNumber = sessionNumber,
            amount = amount,
            qrCustomer = qrCustomer
        )
        // Headers are derived from this request, so build them only after the request is final.
        val headers = headerBuilder.buildRequestHeaders(request)
        // Any result other than ReceiptResponse or ErrorInfo is reported as INTERNAL_SYSTEM_ERROR.
        return when (val res =
            ApiCallUtils.safeApiCall { api.createCustomerQr(headers, request) }) {
            is ReceiptResponse -> SessionEvent(res.receipt.asExternal())
            is ErrorInfo -> SessionEvent(res)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }

    suspend fun createVoid(
        receiptNumber: Long,
        sessionNumber: Long,
        amount: Long,
    ): SessionEvent<Receipt> {
        val request = MerchantQrCreateRequest(
            receiptNumber = receiptNumber,
            sessionNumber = sessionNumber,
            amount = amount
        )
        val headers = headerBuilder.buildRequestHeaders(request)
        return when (val res =
            ApiCallUtils.safeApiCall { api.createMerchantQr(headers, request) }) {
            is ReceiptResponse -> SessionEvent(res.receipt.asExternal())
            is ErrorInfo -> SessionEvent(res)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }
}
