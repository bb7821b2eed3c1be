package repository.implementations.utils

import androidx.activity.result.l_2
import api.ApiService
import errors.ErrorCode
import errors.ErrorInfo
import events.SessionEvent
import app.request.RequestCheckVersionApp
import repository.utils.networkUtils.ApiCallUtils.safeApiCall
import repository.utils.networkUtils.NetworkRequestSigner
import response.CheckVersionAppMapper
import response.CheckVersionAppResponse

/**
 * The signer is passed in so that headers are built per request instead of being fixed at
 * construction.
 */
class RemoteRequestRepository(
    container: l_2,
    private val headerBuilder: NetworkRequestSigner
) {

    private val apiService: ApiService = container.h(ApiService::class.java)

    suspend fun fetch(appId: Int): SessionEvent {
        val request = RequestCheckVersionApp(appId)

        // The headers come from the same request instance that is sent, so the signature covers
        // this request.
        val headers = headerBuilder.buildRequestHeaders(request)

        val result = safeApiCall {
            apiService.checkVersionApp(headers, request)
        }

        // Any response type other than CheckVersionAppResponse or ErrorInfo becomes
        // INTERNAL_SYSTEM_ERROR.
        return SessionEvent(
            when (result) {
                is CheckVersionAppResponse -> CheckVersionAppMapper.asEntity(result)
                is ErrorInfo -> result
                else -> ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR)
            }
        )
    }
}
