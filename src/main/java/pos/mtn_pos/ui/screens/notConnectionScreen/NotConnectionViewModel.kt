/*
 * Keeps the retry button's enabled flag and, on retry, disables it, shows the loader and feeds the
 * POS status stream to a PosUseCaseEventCollector.
 */
package pos.mtn_pos.ui.screens.notConnectionScreen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pos.mtn.domain.useCases.posUseCases.PosStatusUseCase
import ralmedex.core.EventViewModel
import ralmedex.core.showLoader

class NotConnectionViewModel(private val posUseCases: PosStatusUseCase) : EventViewModel() {
    private val mutableState: MutableStateFlow<NotConnectionUiState> = MutableStateFlow(
        NotConnectionUiState(
            true,
        ),
    )
    val state = mutableState.asStateFlow()
    internal val mutableUiState get() = mutableState

    fun onRetryClick() {
        showLoader()
        viewModelScope.launch {
            // Disabling the button before collecting stops further taps from launching parallel
            // collections.
            mutableState.emit(NotConnectionUiState(false))
            collectConnectionStatus()
        }
    }

    suspend fun collectConnectionStatus() {
        // Suspends until the status flow completes or viewModelScope is cancelled.
        posUseCases.observeStatus().collect(PosUseCaseEventCollector(this))
    }
}
