/*
 * Suspending openSession and closeSession return a Session or an error; the other methods read and
 * write the local open and enabled state synchronously.
 */
package session

import app.payment.model.Session
import state.DocumentListState

interface SessionStore {
    suspend fun openSession(): DocumentListState<Session>
    suspend fun closeSession(): DocumentListState<Session>
    fun getOpenSessionState(): SessionData
    fun saveOpenSessionState(sessionData: SessionData)
    fun isSessionEnabled(): Boolean
    fun enableSession()
    fun disableSession()
}
