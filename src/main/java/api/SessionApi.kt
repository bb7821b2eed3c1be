/*
 * Declares suspending Retrofit POSTs to open and to close a session; each sends headers with its
 * own request body and answers with a SessionResponse inside the raw Response.
 */
package api

import request.CloseSessionRequest
import request.OpenSessionRequest
import response.SessionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SessionApi {
    @POST("openSession")
    suspend fun openSession(@HeaderMap headers: Map<String, String>, @Body body: OpenSessionRequest): Response<SessionResponse>

    @POST("closeSession")
    suspend fun closeSession(@HeaderMap headers: Map<String, String>, @Body body: CloseSessionRequest): Response<SessionResponse>
}
