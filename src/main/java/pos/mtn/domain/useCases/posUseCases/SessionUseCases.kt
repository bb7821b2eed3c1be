package pos.mtn.domain.useCases.posUseCases

import session.SessionData
import session.SessionStore
import state.DocumentListState as Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.payment.model.Session
import app.payment.model.Settings
import repository.implementations.pos.sessionImplements.SessionRepositoryImpl
import app.printer.PrinterManager
import common.CoroutineResultUtils as SessionState
import pos.mtn.domain.useCases.posUseCases.SessionClosed.INSTANCE as SessionClosed
import pos.mtn.domain.useCases.posUseCases.SessionFailed.INSTANCE as SessionFailed

class SessionUseCases(
    sessionRepository: SessionRepositoryImpl,
    private val localSettingsRepository: PrinterManager
) {

    /**
     * Held as SessionStore, but every member casts it back to SessionRepositoryImpl; the cast
     * always succeeds because it is assigned from that constructor parameter.
     */
    private val sessionStore: SessionStore = sessionRepository

    suspend fun fetchSession(): Flow<Event<Session>> =
        withContext(Dispatchers.Default) {
            flow {
                emit((sessionStore as SessionRepositoryImpl).closeSession())
            }.flowOn(Dispatchers.Main)
        }

    // Maps the repository's open-session state to a SessionState
    fun getSessionState(): SessionState {
        val repo = (sessionStore as SessionRepositoryImpl)
        return when {
            // A disabled session reports SessionFailed whatever the saved open state is.
            !repo.isSessionEnabled() -> SessionFailed
            // The open-session state has two values: closed (0) and open (1)
            else -> when (repo.getOpenSessionState().ordinal) {
                0 -> SessionClosed
                1 -> {
                    // Open: read the saved session number
                    val number = localSettingsRepository.loadSettings().currentSessionNumber
                    // A stored number of 0 counts as no session, so an open state without a number
                    // is SessionFailed.
                    if (number == 0L) SessionFailed else SessionOpen(number)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    // Logout: تصفير حالة الجلسة المفتوحة محليًا
    fun logout() {
        val repo = (sessionStore as SessionRepositoryImpl)
        repo.disableSession()
    }

    suspend fun observeSession(): Flow<Event<Session>> =
        withContext(Dispatchers.Default) {
            flow {
                val sessionEvent = (sessionStore as SessionRepositoryImpl).openSession()
                // On a successful open, store the opened session's number in the settings
                val closedSessionData = sessionEvent.data
                if (closedSessionData != null) {
                    val currentSettings = localSettingsRepository.loadSettings()
                    val clearedSettings = Settings.withCurrentSessionNumber(
                        currentSettings, 
                        closedSessionData.number
                    )
                    localSettingsRepository.saveSettings(clearedSettings)
                }
                // The event is emitted even when the open returned no data; in that case the
                // settings are left untouched.
                emit(sessionEvent)
            }.flowOn(Dispatchers.Main)
        }

    val isSessionActive: Boolean
        get() = (sessionStore as SessionRepositoryImpl).isSessionEnabled()


    // Stores the open session state
    fun setSession(sessionData: SessionData) {
        val repository = sessionStore as SessionRepositoryImpl
        repository.saveOpenSessionState(sessionData)
    }

    fun endSession() {
        val repository = sessionStore as SessionRepositoryImpl
        repository.enableSession()
    }
}
