/*
 * Retrofit POST to getConfig with per-call headers; HTTP error statuses come back in the Response
 * rather than as exceptions.
 */
package repository.api

import app.request.RequestGetConfig
import response.StatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ConfigApi {
    @POST("getConfig")
    suspend fun getConfig(@HeaderMap headers: Map<String, String>, @Body body: RequestGetConfig): Response<StatusResponse>
}
