package repository.implementations.pos

import androidx.activity.result.l_2
import app.error.ErrorInfo
import app.error.ErrorType
import app.event.SessionEvent
import app.remote.SettingsMapper
import app.request.RequestGetSettings
import repository.api.SettingsApi
import repository.interfaces.PosSettingsSource
import repository.keys.KeysRepository
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import response.StatusResponse
import java.util.UUID

class PosSettingsRepository(
    private val keysRepository: KeysRepository,
    serviceLocator: l_2,
    private val headerBuilder: NetworkRequestSigner,
) : PosSettingsSource {
    private val settingsApi = serviceLocator.h(SettingsApi::class.java)

    /**
     * headerValue goes only into the headers and identifier only into the body.
     */
    override suspend fun loadSettings(headerValue: String, identifier: String): SessionEvent<*> {
        // Keys are prepared before getKey is read, so the body carries the prepared key.
        keysRepository.prepareKeys()
        val key = keysRepository.getKey()
        // request id: a random UUID without dashes
        val requestId = UUID.randomUUID().toString().replace("-", "")
        val body = RequestGetSettings(identifier, key, requestId)
        // requestId is generated on every call, so repeated loads do not reuse one.
        val headers = headerBuilder.build(body, headerValue)

        return when (val response =
            ApiCallUtils.safeApiCall { settingsApi.getSettings(headers, body) }) {
            is StatusResponse -> SessionEvent(SettingsMapper.asExternal(response.settings))
            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
        }
    }
}
