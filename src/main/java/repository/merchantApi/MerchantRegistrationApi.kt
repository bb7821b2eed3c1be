/*
 * Retrofit calls of self-registration, both POSTs with per-call headers that return raw Responses,
 * so error statuses do not throw.
 */
package repository.merchantApi

import app.response.ResponseMerchantRegistration
import base.BaseResponse
import request.RequestConfirmMerchantApplication
import request.RequestMerchantRegistration
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface MerchantRegistrationApi {
    @POST("createSelfRegistration")
    suspend fun createSelfRegistration(@HeaderMap headers: Map<String, String>, @Body body: RequestMerchantRegistration): Response<ResponseMerchantRegistration>

    /**
     * Its Response carries only the base response, with no registration data.
     */
    @POST("submitRegistration")
    suspend fun submitRegistration(@HeaderMap headers: Map<String, String>, @Body body: RequestConfirmMerchantApplication): Response<BaseResponse>
}
