/*
 * Starts session tracking according to the current session state. A closed session shows loading
 * and collects the session status, an open one shows loading and observes the session, and a
 * failed one starts nothing.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pos.mtn.domain.useCases.posUseCases.SessionClosed
import pos.mtn.domain.useCases.posUseCases.SessionFailed
import pos.mtn.domain.useCases.posUseCases.SessionOpen

internal fun MenuBottomViewModel.sessionStateObserverCoroutine() {
    when(state.value.sessionState) {
        is SessionClosed -> {
            // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
            viewModelScope.launch {
                mutableState.emit(mutableState.value.copy(isLoading = true))
                collectSessionStatus()
            }
        }
        is SessionFailed -> return

        is SessionOpen -> {
            viewModelScope.launch {
                mutableState.emit(mutableState.value.copy(isLoading = true))
                observeSession()
            }
        }
    }
}
