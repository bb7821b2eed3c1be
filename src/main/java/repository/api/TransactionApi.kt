/*
 * Retrofit POST to getHistory with per-call headers; the raw Response lets callers read the status
 * before the body.
 */
package repository.api

import app.request.RequestGetHistory
import response.GetHistoryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface TransactionApi {
    @POST("getHistory")
    suspend fun getHistory(@HeaderMap headers: Map<String, String>, @Body body: RequestGetHistory): Response<GetHistoryResponse>
}
