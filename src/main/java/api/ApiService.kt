/*
 * Declares one suspending Retrofit POST to checkVersionApp that sends the headers and body and
 * returns the raw Response.
 */
package api

import app.request.RequestCheckVersionApp
import response.CheckVersionAppResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ApiService {
    @POST("checkVersionApp")
    suspend fun checkVersionApp(@HeaderMap headers: Map<String, String>, @Body body: RequestCheckVersionApp): Response<CheckVersionAppResponse>
}
