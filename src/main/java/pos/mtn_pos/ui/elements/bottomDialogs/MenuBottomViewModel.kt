/*
 * Holds the menu's UiState and session logic. The state starts from the session use cases, POS
 * preferences and current locale, and is replaced by copies as the session is toggled or its
 * status arrives. Unit events leave through a channel, and session status is retried every 3
 * seconds on error.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locale.AR
import locale.EN
import pos.mtn.domain.useCases.posUseCases.SessionUseCases
import pos.mtn_pos.R
import repository.implementations.pos.PosPreferences
import repository.implementations.utils.LocaleRepository
import ralmedex.core.EventViewModel
import session.SessionData

class MenuBottomViewModel(
    internal val posUseCases: SessionUseCases,
    internal val localeHelper: LocaleRepository,
    posInfo: PosPreferences
) : EventViewModel() {

    internal val mutableState = MutableStateFlow(
        UiState(
            useSession = posUseCases.isSessionActive,
            sessionState = posUseCases.getSessionState(),
            posNumber = posInfo.getSubject(),
            switchLocaleButtonText = getSwitchLabel(),
            isLoading = false
        )
    )
    /**
     * UiState supports copy, so equality is structural, and StateFlow drops an emission equal to
     * the current value; collectors redraw only on real changes.
     */
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * A rendezvous channel: receiveAsFlow hands each Unit to just one collector, and a sender
     * waits until it is taken.
     */
    internal val events = Channel<Unit>()
    val eventFlow: Flow<Unit> = events.receiveAsFlow()

    fun requestSessionAction() {
        sessionStateObserverCoroutine()
    }

    fun switchLocale() {
        viewModelScope.launch { updateLocaleCoroutine() }
    }

    // Closes the session; PosStateCollector stores CLOSE or retries after 3 s
    suspend fun observeSession() {
        posUseCases.fetchSession()
            .collect(PosStateCollector(this))
    }

    // Polls the session status every 3 seconds for as long as the pending part of the state is set
    // (its error): opens the session, and retries while the call reports an error
    suspend fun collectSessionStatus() {
        posUseCases.observeSession()
            .collect { state ->
                if (state.data != null){
                    posUseCases.setSession(SessionData.OPEN)
                    posUseCases.endSession()
                    mutableState.emit(
                        mutableState.value.copy(
                            sessionState = posUseCases.getSessionState(),
                            isLoading = false
                        )
                    )
                }
                // return@collect ends only this lambda call, so collection keeps waiting; on an
                // error a new collection starts nested inside this one after 3 s, and this collect
                // resumes only when that one finishes.
                if (state.error == null)
                    return@collect else {
                    delay(3000)
                    collectSessionStatus()
                }

            }
    }

    /**
     * Offers the other language.
     * Any locale other than EN or AR falls back to the English label.
     */
    private fun getSwitchLabel(): Int =
        when (localeHelper.getLocale()){
            EN -> R.string.switch_to_arabic
            AR -> R.string.switch_to_english
            else -> R.string.switch_to_english
        }

    /**
     * Recomputed from the stored locale on every read.
     */
    internal val switchLabel: Int get() = getSwitchLabel()

    fun toggleSession(useSession: Boolean) {
        // Either branch rereads the session state inside the launched coroutine, after endSession
        // or logout has returned.
        if (useSession){
            posUseCases.endSession()
            viewModelScope.launch {
                mutableState.emit(mutableState.value.copy(
                    useSession = true,
                    sessionState = posUseCases.getSessionState()
                ))
            }
        }else{
            posUseCases.logout()
            viewModelScope.launch {
                mutableState.emit(mutableState.value.copy(
                    useSession = false,
                    sessionState = posUseCases.getSessionState()
                ))
            }
        }
    }
}
