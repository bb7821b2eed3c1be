/*
 * Asks the backend for an app version check. It builds a RequestCheckVersionApp for the given id,
 * turns it into signed headers, and calls checkVersionApp through safeApiCall. The result comes
 * back as a SessionEvent holding either the mapped UpdateIntent or an ErrorInfo.
 */
package repository.implementations.utils

import retrofit2.Retrofit
import update.UpdateIntent
import api.ApiService
import errors.ErrorType as ErrorCode
import error.ErrorInfo
import state.DocumentListState as SessionEvent
import app.request.RequestCheckVersionApp
import repository.utils.networkUtils.ApiCallUtils.safeApiCall
import repository.utils.networkUtils.NetworkRequestSigner
import response.CheckVersionAppMapper
import response.CheckVersionAppResponse

class RemoteRequestRepository(
    container: Retrofit,
    private val headerBuilder: NetworkRequestSigner
) {

    private val apiService: ApiService = container.create(ApiService::class.java)

    suspend fun fetch(appId: Int): SessionEvent<UpdateIntent> {
        val request = RequestCheckVersionApp(appId)

        val headers = headerBuilder.buildRequestHeaders(request)

        val result = safeApiCall {
            apiService.checkVersionApp(headers, request)
        }

        // safeApiCall returns Any, so any result of another type falls back to
        // INTERNAL_SYSTEM_ERROR instead of failing.
        return when (result) {
            is CheckVersionAppResponse -> SessionEvent(CheckVersionAppMapper.asEntity(result))
            is ErrorInfo -> SessionEvent(result)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }
}
