package pos.mtn_pos.ui.screens.pos.zReportPage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import app.payment.model.ZReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pos.mtn.domain.useCases.posUseCases.SessionStatusUseCase
import ralmedex.core.EventViewModel
import state.DocumentListState
import ralmedex.core.showLoader

class ZReportPageViewModel(
    private val useCase: SessionStatusUseCase
) : EventViewModel() {

    internal val mutableReport = MutableStateFlow(
        ZReportUiState(zReport = arrayListOf(), searchSession = 0)
    )
    val report: StateFlow<ZReportUiState> = mutableReport.asStateFlow()

    /**
     * A rendezvous channel: each send suspends until the fragment collects, so an event waits
     * while the view is stopped.
     * true means the report is empty.
     */
    internal val eventChannel: Channel<Boolean> = Channel()
    val eventFlow: Flow<Boolean> = eventChannel.receiveAsFlow()

    init {
        // Session 0 is the same value the fragment shows as no session.
        loadReport(0L)
    }

    // Cancelling the loader hides it and leaves the page
    fun loadReport(sessionNumber: Long) {
        showLoader(ZReportPageInitLambda(this))
        viewModelScope.launch { loadZReportCoroutine(this@ZReportPageViewModel, sessionNumber) }
    }

    // Rows, the empty flag and the loader are set by ZReportResponseCollector; errors retry or leave
    internal suspend fun fetchReport(sessionNumber: Long) {
        @Suppress("UNCHECKED_CAST")
        (useCase.loadSession(sessionNumber) as Flow<DocumentListState<ZReport>>)
            .collect(ZReportResponseCollector(this, sessionNumber))
    }
}
