/*
 * Declares suspending Retrofit POSTs that fetch five lookup lists: banks, document types, job
 * types, regions and provinces. Each takes the caller's header map and its own request body, and
 * all return the raw Response rather than the body alone.
 */
package api

import app.response.ResponseBanksDirectory
import app.response.ResponseDocumentTypesDirectory
import app.response.ResponseJobTypesDirectory
import app.response.ResponseProvinceDirectory
import app.response.ResponseRegionsDirectory
import request.BanksDirectoryRequest
import request.DocumentTypesDirectoryRequest
import request.JobTypesDirectoryRequest
import request.RegionsDirectoryRequest
import request.RequestLoadProvinceDirectory
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface DirectoryApi {
    /**
     * Because the return type is Response, a non-2xx status does not throw; body() is then null
     * and the server's text is in errorBody(), so callers must check isSuccessful first.
     */
    @POST("getBanks")
    suspend fun getBanks(@HeaderMap headers: Map<String, String>, @Body body: BanksDirectoryRequest): Response<ResponseBanksDirectory>

    @POST("getDocumentTypes")
    suspend fun getDocumentTypes(@HeaderMap headers: Map<String, String>, @Body body: DocumentTypesDirectoryRequest): Response<ResponseDocumentTypesDirectory>

    @POST("getJobTypes")
    suspend fun getJobTypes(@HeaderMap headers: Map<String, String>, @Body body: JobTypesDirectoryRequest): Response<ResponseJobTypesDirectory>

    @POST("getRegions")
    suspend fun getRegions(@HeaderMap headers: Map<String, String>, @Body body: RegionsDirectoryRequest): Response<ResponseRegionsDirectory>

    @POST("getProvinces")
    suspend fun getProvinces(@HeaderMap headers: Map<String, String>, @Body body: RequestLoadProvinceDirectory): Response<ResponseProvinceDirectory>
}
