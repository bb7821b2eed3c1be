/*
 * Retrofit POST to getSettings whose body reuses the terminal activation request type; headers are
 * passed per call.
 */
package repository.api

import app.request.TerminalActivateRequest
import response.StatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SettingsApi {
    @POST("getSettings")
    suspend fun getSettings(@HeaderMap headers: Map<String, String>, @Body body: TerminalActivateRequest): Response<StatusResponse>
}
