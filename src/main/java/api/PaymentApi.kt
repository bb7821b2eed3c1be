/*
 * Declares the suspending Retrofit POSTs for payments: creating customer or merchant QR receipts,
 * and the refund endpoints for init, confirm and cancel. Every call sends the caller's header map
 * with its own body and returns the raw Response, so HTTP failures arrive as values rather than
 * exceptions.
 */
package api

import app.request.MerchantQrCreateRequest
import app.request.RefundReceiptCancelRequest
import app.request.RefundReceiptConfirmRequest
import app.request.RefundReceiptInitRequest
import app.request.RequestCustomerQRCreate
import base.BaseResponse
import response.ReceiptResponse
import response.RefundReceiptConfirmResponse
import response.RefundReceiptInit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PaymentApi {
    @POST("createCustomerQr")
    suspend fun createCustomerQr(@HeaderMap headers: Map<String, String>, @Body body: RequestCustomerQRCreate): Response<ReceiptResponse>

    @POST("createMerchantQr")
    suspend fun createMerchantQr(@HeaderMap headers: Map<String, String>, @Body body: MerchantQrCreateRequest): Response<ReceiptResponse>

    @POST("refundReceiptInit")
    suspend fun refundReceiptInit(@HeaderMap headers: Map<String, String>, @Body body: RefundReceiptInitRequest): Response<RefundReceiptInit>

    @POST("refundReceiptConfirm")
    suspend fun refundReceiptConfirm(@HeaderMap headers: Map<String, String>, @Body body: RefundReceiptConfirmRequest): Response<RefundReceiptConfirmResponse>

    /**
     * This answer holds only ErrorNumber and ErrorMessage, so success is read through
     * isSuccessful, which means a null or 0 ErrorNumber.
     */
    @POST("refundReceiptCancel")
    suspend fun refundReceiptCancel(@HeaderMap headers: Map<String, String>, @Body body: RefundReceiptCancelRequest): Response<BaseResponse>
}
