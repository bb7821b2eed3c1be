package pos.mtn_pos.ui.elements.bottomDialogs

import documents.DocumentListState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import session.SessionData

internal class PosStateCollector(private val viewModel: MenuBottomViewModel): FlowCollector<DocumentListState> {
    override suspend fun emit(value: DocumentListState) {
        // A reported session is closed, then state is refreshed with loading cleared.
        if (value.session != null) {
            viewModel.posUseCases.updateSession(SessionData.CLOSE)

            viewModel.mutableState.emit(viewModel.mutableState.value.copy(sessionState = viewModel.posUseCases.currentSessionState(), isLoading = false))
        }

        // With no number, no new observation is scheduled.
        if (value.number == null) return

        // Waits briefly before observing the session again
        delay(3000)
        viewModel.observeSession()
    }
}
