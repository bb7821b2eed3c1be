/*
 * Declares the two suspending Retrofit POSTs of a phone payment, one creating it and one
 * confirming it, each with its own request and response types. Both return the raw Response,
 * leaving HTTP status checks to the caller.
 */
package api

import app.request.PhonePaymentConfirmRequest
import app.request.PhonePaymentCreateRequest
import response.PhonePaymentConfirmResponse
import response.PhonePaymentCreateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface TransferApi {
    @POST("createPhonePayment")
    suspend fun createPhonePayment(@HeaderMap headers: Map<String, String>, @Body body: PhonePaymentCreateRequest): Response<PhonePaymentCreateResponse>

    @POST("confirmPhonePayment")
    suspend fun confirmPhonePayment(@HeaderMap headers: Map<String, String>, @Body body: PhonePaymentConfirmRequest): Response<PhonePaymentConfirmResponse>
}
