package pos.mtn_pos.ui.screens.pos.zReportPage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pos.mtn.domain.useCases.posUseCases.SessionStatusUseCase
import ralmedex.core.EventViewModel

class ZReportPageViewModel(
    private val useCase: SessionStatusUseCase
) : EventViewModel() {

    private val mutableReport = MutableStateFlow(
        ZReportUiState(zReport = arrayListOf(), searchSession = 0)
    )
    val report: StateFlow<ZReportUiState> = mutableReport.asStateFlow()

    /**
     * A rendezvous channel: each send suspends until the fragment collects, so an event waits
     * while the view is stopped.
     */
    private val eventChannel: Channel<Boolean> = Channel()
    val eventFlow: Flow<Boolean> = eventChannel.receiveAsFlow()

    init {
        showLoader { hideLoader() }
        // Session 0 is the same value the fragment shows as no session.
        viewModelScope.launch { loadZReport(0L) }
    }

    fun loadReport(sessionNumber: Long) {
        showLoader { hideLoader() }
        viewModelScope.launch { loadZReport(sessionNumber) }
    }

    private suspend fun loadZReport(sessionNumber: Long) {
        useCase.getZReport(sessionNumber).collect { zReport ->
            mutableReport.value = ZReportUiState(zReport = zReport, searchSession = sessionNumber)
            eventChannel.send(zReport.isNotEmpty())
            // The loader hides only after the empty/non-empty event has been received, because
            // send suspends until then.
            hideLoader()
        }
    }
}
