/*
 * Turns each terminal status from the no-connection screen's flow into a reaction: three statuses
 * navigate away, a lost connection re-enables retry through the view model's state, and the loader
 * is hidden every time.
 */
package pos.mtn_pos.ui.screens.notConnectionScreen

import app.NavGraphDirections
import kotlinx.coroutines.flow.FlowCollector
import pos.mtn.domain.useCases.posUseCases.PosStatus
import ralmedex.core.hideLoader
import ralmedex.core.navigate

/**
 * Collects the statuses of NotConnectionViewModel.collectConnectionStatus.
 */
class PosUseCaseEventCollector(private val viewModel: NotConnectionViewModel) : FlowCollector<PosStatus> {
    override suspend fun emit(value: PosStatus) {
        collectValue(value)
    }

    /**
     * Accepts null, which matches no branch, falls to else, and only hides the loader.
     */
    suspend fun collectValue(it: PosStatus?) {
        with(viewModel) {
            when (it) {
                // navigate and mutableUiState resolve against the view model through with.
                PosStatus.ACTIVATED -> navigate(NotConnectionFragmentDirections.actionNotConnectionFragmentToIndexPageFragment())
                PosStatus.BLOCKED -> navigate(NavGraphDirections.actionGlobalBlockedPageFragment())
                PosStatus.NOT_ACTIVATED -> navigate(NavGraphDirections.actionGlobalTerminalActivateFragment())
                // Only a retrieval failure re-enables retry; the navigation cases leave the button
                // disabled.
                PosStatus.NOT_CONNECTION -> mutableUiState.emit(NotConnectionUiState(true))
                else -> {}
            }
            // Runs after every emitted status, including ignored ones, so the loader hides on the
            // first emission.
            hideLoader()
        }
    }
}
