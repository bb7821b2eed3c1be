/*
 * Handles each DocumentListState collected from the view model. Data leads to the success screen.
 * Errors are routed by the ordinal of their action. The loader is hidden on every path except the
 * delayed retry.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

import androidx.navigation.ActionOnlyNavDirections
import app.di.component.IdResources
import state.DocumentListState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ralmedex.core.hideLoader
import ralmedex.core.navigate

internal class UiEventCollector(private val viewModel: ConfirmInformationViewModel) : FlowCollector<DocumentListState<Unit>> {
    /**
     * Values are handled one at a time, so the retry branch's delay also holds back the next
     * collected value.
     */
    override suspend fun emit(value: DocumentListState<Unit>) {
        handleEvent(value)
    }

    suspend fun handleEvent(state: DocumentListState<Unit>) {
        // Data and error are checked separately, so a state that carries both navigates and then
        // also runs the error branch.
        if (state.data != null) {
            with(viewModel) { navigate(ActionOnlyNavDirections(IdResources.action_confirmInformationPageFragment_to_successRegistrationFragment)) }
        }
        state.error?.let { errorField ->
            when (errorField.action.ordinal) {
                2 -> {
                    // Retry after a pause; the loader stays visible
                    delay(3000)
                    viewModel.loadInformation()
                    return
                }
                // Ordinal 32 goes to the same success destination as a state with data.
                32 -> {
                    with(viewModel) { navigate(ActionOnlyNavDirections(IdResources.action_confirmInformationPageFragment_to_successRegistrationFragment)) }
                }
                else -> {
                    // Any other error shows its message and re-enables the button so the user can
                    // submit again.
                    with(viewModel) {
                        showSnackBarEvent(errorField.message)
                        mutableState.emit(mutableState.value.copy(buttonEnable = true))
                    }
                }
            }
            viewModel.hideLoader()
        } ?: viewModel.hideLoader()
    }
}
