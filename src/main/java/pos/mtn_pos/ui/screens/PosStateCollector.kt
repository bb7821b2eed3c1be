/*
 * Passes each PosStatus emitted by the observed flow straight to the view model's handleAction,
 * which picks the start screen.
 */
package pos.mtn_pos.ui.screens

import kotlinx.coroutines.flow.FlowCollector
import pos.mtn.domain.useCases.posUseCases.PosStatus

internal class PosStateCollector(private val viewModel: MainActivityViewModel) : FlowCollector<PosStatus> {
    override suspend fun emit(value: PosStatus) {
        handleAction(value)
    }

    suspend fun handleAction(value: PosStatus) {
        viewModel.handleAction(value)
    }
}
