/*
 * Creates QR payment receipts on the remote service in two ways: with a customer token, or as a
 * merchant QR request without one. Both methods follow the same path. They build a request, sign
 * it into headers, call PaymentApi through ApiCallUtils.safeApiCall and turn the result into a
 * SessionEvent holding a Receipt or an ErrorInfo.
 */
package repository.implementations.pos.paymentRepositoryImpl

import retrofit2.Retrofit
import api.PaymentApi
import errors.ErrorType as ErrorCode
import error.ErrorInfo
import app.payment.model.Receipt
import app.remote.ReceiptMapper
import app.request.MerchantQrCreateRequest
import app.request.RequestCustomerQRCreate
import state.DocumentListState as SessionEvent
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import response.ReceiptResponse

class PaymentApiClient(registry: Retrofit, private val headerBuilder: NetworkRequestSigner) {
    /**
     * The PaymentApi implementation is created once from the injected Retrofit instance and shared
     * by both methods.
     */
    private val api: PaymentApi = registry.create(PaymentApi::class.java)

    suspend fun createPayment(
        idOf: Long,
        oturId: Long,
        amount: Long,
        token: String
    ): SessionEvent<Receipt> {
        // idOf goes into receiptNumber, oturId into sessionNumber, and the token into qrCustomer.
        // amount is passed through unchanged as a Long.
        val request = RequestCustomerQRCreate(
            receiptNumber = idOf,
            sessionNumber = oturId,
            amount = amount,
            qrCustomer = token
        )
        val headers = NetworkRequestSigner.buildRequestHeaders(headerBuilder, request)
        // A ReceiptResponse is mapped through ReceiptMapper, an ErrorInfo is passed through, and
        // any other type yields INTERNAL_SYSTEM_ERROR.
        return when (val res =
            ApiCallUtils.safeApiCall { api.createCustomerQr(headers, request) }) {
            is ReceiptResponse -> SessionEvent(ReceiptMapper.asExternal(res.receipt))
            is ErrorInfo -> SessionEvent(res)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }

    /**
     * Despite its name, this method sends a MerchantQrCreateRequest to createMerchantQr. It uses
     * the same receipt, session and amount fields as createPayment but has no customer token.
     */
    suspend fun createVoid(
        idOf: Long,
        oturId: Long,
        amount: Long,
    ): SessionEvent<Receipt> {
        val request = MerchantQrCreateRequest(
            receiptNumber = idOf,
            sessionNumber = oturId,
            amount = amount
        )
        val headers = NetworkRequestSigner.buildRequestHeaders(headerBuilder, request)
        // The result mapping is the same as in createPayment, so both methods report errors in the
        // same way.
        return when (val res =
            ApiCallUtils.safeApiCall { api.createMerchantQr(headers, request) }) {
            is ReceiptResponse -> SessionEvent(ReceiptMapper.asExternal(res.receipt))
            is ErrorInfo -> SessionEvent(res)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }
}
