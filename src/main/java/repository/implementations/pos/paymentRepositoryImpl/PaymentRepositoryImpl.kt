/*
 * Sends three refund-receipt calls of PaymentApi (cancel, confirm and init) as suspend functions.
 * Each one builds a request payload, turns it into headers with NetworkRequestSigner and runs the
 * call inside safeApiCall. The result is then matched by type. A success response becomes a domain
 * object (Unit for cancel) wrapped in SessionEvent, an ErrorInfo is wrapped as it is, and anything
 * else becomes INTERNAL_SYSTEM_ERROR. The class keeps no state but the API proxy and sets no order
 * between its calls.
 */
package repository.implementations.pos.paymentRepositoryImpl

import retrofit2.Retrofit
import api.PaymentApi
import base.BaseResponse
import errors.ErrorType as ErrorCode
import error.ErrorInfo
import state.DocumentListState as SessionEvent
import repository.utils.networkUtils.NetworkRequestSigner
import repository.utils.networkUtils.safeApiCall
import app.payment.model.RefundReceiptData
import app.payment.model.RefundResultData
import app.request.RefundReceiptCancelRequest
import app.request.RefundReceiptConfirmRequest
import app.request.RefundReceiptInitRequest
import response.RefundReceiptConfirmMapper
import response.RefundReceiptConfirmResponse
import response.RefundReceiptInit
import response.RefundReceiptInitMapper

class PaymentRepositoryImpl(
    serviceLocator: Retrofit,
    private val headerBuilder: NetworkRequestSigner
) {

    /**
     * Retrofit creates the PaymentApi proxy once, at construction, and all three methods share it.
     */
    private val paymentApi = serviceLocator.create(PaymentApi::class.java)

    suspend fun fetchPaymentStatus(filiationId: Long): SessionEvent<Unit> {
        val payload = RefundReceiptCancelRequest(filiationId)
        // Headers come from the same payload instance that is then sent as the request body.
        val headers = headerBuilder.buildRequestHeaders(payload)
        // The cancel call only needs success or failure, so any BaseResponse gives
        // SessionEvent(Unit) without its content being read.
        return when (val response = safeApiCall { paymentApi.refundReceiptCancel(headers, payload) }) {
            is BaseResponse -> SessionEvent(Unit)
            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }

    suspend fun fetchPaymentEntity(filiationId: Long, receiptId: Long): SessionEvent<RefundResultData> {
        // Named arguments send filiationId as the cancelling-receipt number and receiptId as the
        // refund-receipt number; swapping them would confirm a different pair.
        val payload = RefundReceiptConfirmRequest(numberOfCancellingReceipt = filiationId, numberOfRefundReceipt = receiptId)
        val headers = headerBuilder.buildRequestHeaders(payload)
        return when (val response = safeApiCall { paymentApi.refundReceiptConfirm(headers, payload) }) {
            is RefundReceiptConfirmResponse -> {
                SessionEvent(RefundReceiptConfirmMapper.asEntity(response))
            }

            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }

    suspend fun fetchPaymentDetails(filiationId: Long, receiptId: Long): SessionEvent<RefundReceiptData> {
        // These arguments are positional, so their order must match the RefundReceiptInitRequest
        // constructor: filiationId first, then receiptId.
        val payload =
            RefundReceiptInitRequest(
                filiationId,
                receiptId
            )
        val headers = headerBuilder.buildRequestHeaders(payload)
        return when (val response = safeApiCall { paymentApi.refundReceiptInit(headers, payload) }) {
            is RefundReceiptInit -> {
                // The wire response is mapped to the RefundReceiptData domain model before it is
                // wrapped.
                val domain = RefundReceiptInitMapper.asEntity(response)
                SessionEvent(domain)
            }

            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }


}
