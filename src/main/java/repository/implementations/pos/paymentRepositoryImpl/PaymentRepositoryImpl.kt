package repository.implementations.pos.paymentRepositoryImpl

import androidx.activity.result.l_2
import api.PaymentApi
import common.BaseResponse
import error.ErrorCode
import error.ErrorInfo
import event.SessionEvent
import repository.utils.networkUtils.NetworkRequestSigner
import repository.utils.networkUtils.safeApiCall
import app.request.RefundReceiptCancelRequest
import app.request.RefundReceiptConfirmRequest
import app.request.RefundReceiptInitRequest
import response.RefundReceiptConfirmMapper
import response.RefundReceiptConfirmResponse
import response.RefundReceiptInit
import response.RefundReceiptInitMapper

class PaymentRepositoryImpl(
    serviceLocator: l_2,
    private val headerBuilder: NetworkRequestSigner
) {

    private val paymentApi = serviceLocator.h(PaymentApi::class.java)

    /**
     * Sends a refund-receipt cancel request. Any BaseResponse counts as success and carries Unit,
     * since no response body is read.
     */
    suspend fun fetchPaymentStatus(filiationId: Long): SessionEvent {
        val payload = RefundReceiptCancelRequest(filiationId)
        // Headers are built from this exact payload object, which is then sent unchanged.
        val headers = headerBuilder.buildRequestHeaders(payload)
        // ErrorInfo passes through as is. Any other result becomes INTERNAL_SYSTEM_ERROR, so a
        // SessionEvent is always returned.
        return when (val response = safeApiCall { paymentApi.refundReceiptCancel(headers, payload) }) {
            is BaseResponse -> SessionEvent(Unit)
            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }

    /**
     * Confirms the refund receipt. Only a RefundReceiptConfirmResponse is mapped; any other
     * non-error result counts as an internal error.
     */
    suspend fun fetchPaymentEntity(filiationId: Long, receiptId: Long): SessionEvent {
        val payload = RefundReceiptConfirmRequest(filiationId = filiationId, receiptId = receiptId)
        val headers = headerBuilder.buildRequestHeaders(payload)
        return when (val response = safeApiCall { paymentApi.refundReceiptConfirm(headers, payload) }) {
            is RefundReceiptConfirmResponse -> {
                SessionEvent(RefundReceiptConfirmMapper.asEntity(response))
            }

            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }

    suspend fun fetchPaymentDetails(filiationId: Long, receiptId: Long): SessionEvent {
        val payload =
            RefundReceiptInitRequest(
                filiationId,
                receiptId
            )
        val headers = headerBuilder.buildRequestHeaders(payload)
        return when (val response = safeApiCall { paymentApi.refundReceiptInit(headers, payload) }) {
            is RefundReceiptInit -> {
                val domain = RefundReceiptInitMapper.asEntity(response)
                SessionEvent(domain)
            }

            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }


}
