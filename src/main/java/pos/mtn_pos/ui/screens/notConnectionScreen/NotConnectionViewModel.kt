package pos.mtn_pos.ui.screens.notConnectionScreen

import androidx.lifecycle.viewModelScope
import app.NavGraphDirections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pos.mtn.domain.useCases.posUseCases.PosStatus
import pos.mtn.domain.useCases.posUseCases.PosStatusUseCase
import ralmedex.core.EventViewModel
import ralmedex.core.hideLoader
import ralmedex.core.navigate
import ralmedex.core.showLoader

class NotConnectionViewModel(private val posUseCases: PosStatusUseCase) : EventViewModel() {
    private val mutableState: MutableStateFlow<NotConnectionUiState> = MutableStateFlow(
        NotConnectionUiState(
            true,
        ),
    )
    val state = mutableState.asStateFlow()

    fun onRetryClick() {
        showLoader()
        viewModelScope.launch {
            // Disabled before collecting, so repeated taps do not start another collection while
            // one is running.
            mutableState.emit(NotConnectionUiState(false))
            // Suspends for as long as observeStatus keeps emitting.
            collectConnectionStatus()
        }
    }

    suspend fun collectConnectionStatus() {
        posUseCases.observeStatus().collect {
            when (it) {
                PosStatus.ACTIVATED -> navigate(NotConnectionFragmentDirections.actionNotConnectionFragmentToIndexPageFragment())
                PosStatus.BLOCKED -> navigate(NavGraphDirections.actionGlobalBlockedPageFragment())
                PosStatus.NOT_ACTIVATED -> navigate(NavGraphDirections.actionGlobalTerminalActivateFragment())
                // Only a retrieval failure re-enables retry; the navigation cases leave the button
                // disabled.
                PosStatus.NOT_CONNECTION -> mutableState.emit(NotConnectionUiState(true))
                else -> {}
            }
            // Runs after every emitted status, including ignored ones, so the loader hides on the
            // first emission.
            hideLoader()
        }
    }
}
