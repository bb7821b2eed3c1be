/*
 * Implements SessionStore in two parts: suspend server calls that open or close a session, and
 * synchronous flags kept in SharedPreferences. openSession and closeSession each sign a fixed
 * object payload and run it through safeApiCall. A SessionResponse goes through
 * SessionNumberMapper into Session.of, an ErrorInfo is passed on wrapped, and any other result
 * becomes INTERNAL_SYSTEM_ERROR. The local part stores the session state by name under
 * "open_session" and an on/off switch under "use_session". The server calls never write these
 * keys, so the stored state changes only through saveOpenSessionState.
 */
package repository.implementations.pos.sessionImplements

import android.content.SharedPreferences
import retrofit2.Retrofit
import api.SessionApi
import errors.ErrorType as ErrorCode
import error.ErrorInfo
import state.DocumentListState as SessionEvent
import app.payment.model.Session
import repository.utils.networkUtils.NetworkRequestSigner
import repository.utils.networkUtils.safeApiCall
import request.CloseSessionRequest
import request.OpenSessionRequest
import response.SessionNumberMapper
import response.SessionResponse
import session.SessionData
import session.SessionStore

class SessionRepositoryImpl(
    serviceLocator: Retrofit,
    private val preferences: SharedPreferences,
    private val headerBuilder: NetworkRequestSigner
) : SessionStore {

    private val sessionApi = serviceLocator.create(SessionApi::class.java)

    override suspend fun openSession(): SessionEvent<Session> {
        // OpenSessionRequest is referenced, not constructed, so every open call signs and sends
        // the same payload object.
        val payload = OpenSessionRequest
        val headers = headerBuilder.buildRequestHeaders(payload)
        return when (val response = safeApiCall { sessionApi.openSession(headers, payload) }) {
            is SessionResponse -> {
                val domain = SessionNumberMapper.asExternal(response)
                SessionEvent(Session.of(domain))
            }

            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }

    override suspend fun closeSession(): SessionEvent<Session> {
        // The close call uses the same SessionResponse mapping as open, so both return a Session
        // built by Session.of.
        val payload = CloseSessionRequest
        val headers = headerBuilder.buildRequestHeaders(payload)
        return when (val response = safeApiCall { sessionApi.closeSession(headers, payload) }) {
            is SessionResponse -> {
                val domain = SessionNumberMapper.asExternal(response)
                SessionEvent(Session.of(domain))
            }

            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }

    override fun getOpenSessionState(): SessionData {
        // A missing key gives the default "CLOSE", but getString still returns a nullable type in
        // Kotlin, so the elvis below is needed.
        val state = preferences.getString("open_session", "CLOSE")
        // Unknown stored values fall back to CLOSE
        return try {
            // valueOf accepts only an exact enum constant name and throws for anything else.
            SessionData.valueOf(state ?: "CLOSE")
        } catch (e: Exception) {
            SessionData.CLOSE
        }
    }

    override fun saveOpenSessionState(sessionData: SessionData) {
        // apply() updates memory at once and writes to disk in the background, so a later
        // getOpenSessionState sees the new value straight away.
        preferences.edit().putString("open_session", sessionData.toString()).apply()
    }

    override fun isSessionEnabled(): Boolean {
        // Sessions count as off until enableSession has been called; the default false covers a
        // missing key.
        return preferences.getBoolean("use_session", false)
    }

    override fun enableSession() {
        preferences.edit().putBoolean("use_session", true).apply()
    }

    override fun disableSession() {
        // Writes false rather than removing the key; isSessionEnabled treats both cases the same.
        preferences.edit().putBoolean("use_session", false).apply()
    }
}
