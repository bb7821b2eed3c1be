/*
 * Retrofit POST to getZReport; headers come with each call, and error statuses return in the
 * Response, not as exceptions.
 */
package repository.api

import app.request.RequestGetZReport
import response.GetZReportResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LimitApi {
    @POST("getZReport")
    suspend fun getZReport(@HeaderMap headers: Map<String, String>, @Body body: RequestGetZReport): Response<GetZReportResponse>
}
