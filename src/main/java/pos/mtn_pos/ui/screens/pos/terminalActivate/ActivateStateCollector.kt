/*
 * Reacts to each emitted activation state through the view model, and emit only forwards to
 * handleState. A state with data moves to the index page, a state with an error shows that error's
 * message, and a state with neither changes nothing.
 */
package pos.mtn_pos.ui.screens.pos.terminalActivate

import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.flow.FlowCollector
import app.di.component.IdResources
import ralmedex.core.hideLoader
import ralmedex.core.navigate
import ralmedex.core.showSnackBar

private typealias DocumentListState = state.DocumentListState<*>

internal class ActivateStateCollector(
    private val viewModel: TerminalActivatePageViewModel,
) : FlowCollector<DocumentListState> {
    override suspend fun emit(value: DocumentListState) {
        handleState(value)
    }

    suspend fun handleState(value: DocumentListState) {
        // When data and error are both set, both branches run. The loader is hidden only on the
        // error path.
        if (value.data != null) {
            viewModel.navigate(
                ActionOnlyNavDirections(
                    IdResources.action_terminalActivateFragment_to_indexPageFragment
                )
            )
            viewModel.mutableUiState.emit(
                viewModel.mutableUiState.value.copy(
                    buttonEnable = true
                )
            )
        }
        // The early return skips all error handling when there is no error.
        val exception = value.error ?: return
        viewModel.showSnackBar(
            message = exception.message
        )
        viewModel.mutableUiState.emit(
            viewModel.mutableUiState.value.copy(
                buttonEnable = true
            )
        )
        viewModel.hideLoader()
    }
}
