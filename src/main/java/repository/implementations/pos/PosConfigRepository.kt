/*
 * Loads terminal settings from the config endpoint and exposes them through PosStatusSource. The
 * body is signed into headers and sent through safeApiCall. A StatusResponse is converted by
 * SettingsMapper, an ErrorInfo passes through, and any other result becomes INTERNAL_SYSTEM_ERROR.
 */
package repository.implementations.pos

import retrofit2.Retrofit
import error.ErrorInfo
import errors.ErrorType
import state.DocumentListState as SessionEvent
import app.payment.model.Settings
import app.remote.SettingsMapper
import app.request.RequestGetConfig
import repository.api.ConfigApi
import repository.interfaces.PosStatusSource
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import response.StatusResponse

class PosConfigRepository(
    serviceLocator: Retrofit,
    private val headerBuilder: NetworkRequestSigner
) : PosStatusSource {
    private val configApi = serviceLocator.create(ConfigApi::class.java)


    override suspend fun loadConfig(): SessionEvent<Settings> {
        // RequestGetConfig is used without a constructor call, so the same body instance is signed
        // and sent on every load.
        val body = RequestGetConfig
        val headers = headerBuilder.build(body)
        return when (val response =
            ApiCallUtils.safeApiCall { configApi.getConfig(headers, body) }) {
            is StatusResponse -> SessionEvent(SettingsMapper.asExternal(response.settings))
            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
        }
    }
}
