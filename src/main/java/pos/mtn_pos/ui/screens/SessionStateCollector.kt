/*
 * Turns each update-check state from a flow into view-model actions: with data, it either starts
 * collecting POS updates or sends an UpdateInfo event and marks finished, then clears loading; an
 * error also restarts collection and clears loading.
 */
package pos.mtn_pos.ui.screens

import kotlinx.coroutines.flow.FlowCollector
import update.UpdateIntent

private typealias DocumentListState = state.DocumentListState<UpdateIntent>

class SessionStateCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<DocumentListState> {
    override suspend fun emit(value: DocumentListState) {
        handleState(value)
    }

    suspend fun handleState(documentListState: DocumentListState) {
        documentListState.data?.also {
            it.toString()
            if (!it.updateIsAvailable) {
                viewModel.collectPosUpdates()
            } else with(viewModel) {
                eventChannel.send(UpdateInfo(it.mandatoryUpdate, it.link))
                markFinished()
            }
            viewModel.loadingState.emit(false)
        }
        // Checked separately from data, so a state carrying both data and an error runs both
        // branches and emits false twice.
        if (documentListState.error != null) {
            viewModel.collectPosUpdates()
            viewModel.loadingState.emit(false)
        }
    }
}
