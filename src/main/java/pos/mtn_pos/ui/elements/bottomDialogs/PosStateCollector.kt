package pos.mtn_pos.ui.elements.bottomDialogs

import app.payment.model.Session
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import session.SessionData

// The result of the session call.
private typealias DocumentListState = state.DocumentListState<Session>

internal class PosStateCollector(private val viewModel: MenuBottomViewModel): FlowCollector<DocumentListState> {
    override suspend fun emit(value: DocumentListState) {
        // A reported session is closed, then state is refreshed with loading cleared.
        if (value.data != null) {
            viewModel.posUseCases.setSession(SessionData.CLOSE)

            viewModel.mutableState.emit(viewModel.mutableState.value.copy(sessionState = viewModel.posUseCases.getSessionState(), isLoading = false))
        }

        // With no error, no new observation is scheduled.
        if (value.error == null) return

        // Waits briefly before observing the session again
        delay(3000)
        viewModel.observeSession()
    }
}
