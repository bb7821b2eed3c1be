package pos.mtn_pos.ui.elements.bottomDialogs

import androidx.activity.result.l_2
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
import ralmedex.core.EventViewModel
import session.SessionData

/**
 * Holds the menu UI state. eventFlow tells the host that the locale switch was requested.
 */
class MenuBottomViewModel(
    private val posUseCases: SessionUseCases,
    private val localeHelper: l_2,
    posInfo: l_2
) : EventViewModel() {

    /**
     * The initial state is read synchronously from the use cases when the view model is built.
     */
    private val mutableState = MutableStateFlow(
        UiState(
            useSession = posUseCases.isSessionActive(),
            sessionState = posUseCases.getSessionState(),
            posNumber = posInfo.l(),
            switchLocaleButtonText = getSwitchLabel(),
            isLoading = false
        )
    )
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * A rendezvous channel: send suspends until a collector takes the value, so the label update
     * in switchLocale waits for the fragment to receive the event.
     */
    private val events = Channel<Unit>()
    val eventFlow: Flow<Unit> = events.receiveAsFlow()

    fun requestSessionAction() {
        viewModelScope.launch {
            // isLoading is only reset once the polled state reports a() as non-null.
            mutableState.emit(mutableState.value.copy(isLoading = true))
            observeSession()
        }
    }

    fun switchLocale() {
        viewModelScope.launch {
            events.send(Unit)
            mutableState.emit(mutableState.value.copy(switchLocaleButtonText = getSwitchLabel()))
        }
    }

    private suspend fun observeSession() {
        posUseCases.fetchSession()
            .collect { collectSessionStatus() }
    }

    // Polls the session status every 3 seconds for as long as the pending part of the state is set
    private suspend fun collectSessionStatus() {
        posUseCases.observeSession()
            .collect { state ->
                if (state.a() != null){
                    posUseCases.setSession(SessionData.OPEN)
                    posUseCases.endSession()
                    mutableState.emit(
                        mutableState.value.copy(
                            sessionState = posUseCases.getSessionState(),
                            isLoading = false
                        )
                    )
                }
                // Each retry recurses inside the current collect, so the call depth grows by one
                // for every 3-second poll.
                if (state.b() == null)
                    return@collect else {
                    delay(3000)
                    collectSessionStatus()
                }

            }
    }

    /**
     * Any locale other than EN or AR falls back to the English label.
     */
    private fun getSwitchLabel(): Int =
        when (localeHelper.q()){
            EN -> R.string.switch_to_english
            AR -> R.string.switch_to_arabic
            else -> R.string.switch_to_english
        }

    /**
     * Both branches re-read the session state after the use-case call, so the UI shows that call's
     * result.
     */
    fun toggleSession(useSession: Boolean) {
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
