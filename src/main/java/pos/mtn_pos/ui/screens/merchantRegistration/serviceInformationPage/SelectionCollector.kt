/*
 * Applies each emitted job type list to the view model and UI state, then handles any error the
 * same state carries. Unlike RegionCollector, it does not hide the loader when a list arrives. A
 * connection error waits three seconds and calls loadDictionaries again. Other errors show a
 * message, hide the loader and navigate back.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import app.model.JobType
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import state.DocumentListState
import ralmedex.core.hideLoader
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBarDefault

internal class SelectionCollector(private val viewModel: ServiceInformationPageViewModel) :
    FlowCollector<DocumentListState<List<JobType>>> {
    // Entry point of the collector's continuation frame.
    suspend fun collectValue(value: DocumentListState<List<JobType>>) = emit(value)

    override suspend fun emit(value: DocumentListState<List<JobType>>) {
        value.items?.let { data ->
            // Keeps the current job type if it is still listed, otherwise falls back to the first one
            val selectedJobType =
                if (viewModel.selectedJobType.id == data.firstOrNull { it.id == viewModel.selectedJobType.id }?.id) {
                    data.firstOrNull { it.id == viewModel.selectedJobType.id }
                } else {
                    data.firstOrNull() ?: JobType()
                }
            viewModel.selectedJobType = selectedJobType ?: JobType()
            viewModel.uiState.emit(
                viewModel.uiState.value.copy(
                    listOfJobTypes = data,
                    selectedJobType = selectedJobType ?: JobType()
                )
            )
        }

        val error = value.error ?: return
        when (error.type) {
            // Retries after a short pause
            ErrorType.CONNECTION_ERROR -> {
                delay(3000L)
                viewModel.loadDictionaries()
            }

            else -> {
                viewModel.showSnackBarDefault(viewModel, error.message)
                viewModel.hideLoader()
                viewModel.navigateBack()
            }
        }
    }
}
