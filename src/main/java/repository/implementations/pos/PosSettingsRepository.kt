/*
 * Activates a terminal and loads its settings. It first creates a new EC key, then reads the
 * public key and sends it with the caller's identifier and a fresh request id. The caller's
 * headerValue goes to the signer together with the body. The StatusResponse is mapped to Settings,
 * an ErrorInfo passes through, and any other result becomes INTERNAL_SYSTEM_ERROR.
 */
package repository.implementations.pos

import retrofit2.Retrofit
import error.ErrorInfo
import errors.ErrorType
import state.DocumentListState as SessionEvent
import app.payment.model.Settings
import app.remote.SettingsMapper
import app.request.TerminalActivateRequest
import repository.api.SettingsApi
import repository.interfaces.PosSettingsSource
import app.keys.EcKeyStore
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import response.StatusResponse
import java.util.UUID

class PosSettingsRepository(
    private val keysRepository: EcKeyStore,
    serviceLocator: Retrofit,
    private val headerBuilder: NetworkRequestSigner,
) : PosSettingsSource {
    private val settingsApi = serviceLocator.create(SettingsApi::class.java)

    override suspend fun loadSettings(headerValue: String, identifier: String): SessionEvent<Settings> {
        // A new key is made before its public half is read, so the body carries the new key.
        keysRepository.createAndSaveKey()
        val key = keysRepository.getPublicKey()
        // request id: a random UUID without dashes
        val requestId = UUID.randomUUID().toString().replace("-", "")
        val body = TerminalActivateRequest(identifier, key, requestId)
        // Unlike the other repositories' signer calls, this one also takes the caller-supplied
        // headerValue.
        val headers = headerBuilder.build(body, headerValue)

        // createAndSaveKey has already run before this call, so its effect is not undone when the
        // call returns ErrorInfo.
        return when (val response =
            ApiCallUtils.safeApiCall { settingsApi.getSettings(headers, body) }) {
            is StatusResponse -> SessionEvent(SettingsMapper.asExternal(response.settings))
            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
        }
    }

    /** Same as loadSettings; PosStepBContinuation re-enters it. */
    suspend fun fetchSettings(headerValue: String, identifier: String) = loadSettings(headerValue, identifier)
}
