/*
 * Applies each emitted region list to the view model and UI state, then acts on any error the same
 * state carries, so a state holding both updates the selection before retrying or leaving. A
 * nonzero selected region id triggers runWithDelay. A connection error restarts the services load
 * after three seconds, and any other error shows a message and navigates back.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import app.model.ExternalItem
import errors.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import state.DocumentListState
import ralmedex.core.hideLoader
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBarDefault

internal class PlanSelectionCollector(private val viewModel: ServiceInformationPageViewModel) :
    FlowCollector<DocumentListState<List<ExternalItem>>> {
    // Entry point of the collector's continuation frame.
    suspend fun collectValue(value: DocumentListState<List<ExternalItem>>) = emit(value)

    override suspend fun emit(value: DocumentListState<List<ExternalItem>>) {
        value.items?.let { data ->
            // Keeps the current region if it is still listed, otherwise falls back to the first one
            val selectedRegion =
                if (viewModel.selectedRegion.id == data.firstOrNull { it.id == viewModel.selectedRegion.id }?.id) {
                    data.firstOrNull { it.id == viewModel.selectedRegion.id }
                } else {
                    data.firstOrNull() ?: ExternalItem()
                }

            viewModel.selectedRegion = selectedRegion ?: ExternalItem()
            viewModel.uiState.emit(
                viewModel.uiState.value.copy(
                    listOfRegions = data,
                    selectedRegion = selectedRegion ?: ExternalItem()
                )
            )
            if (viewModel.selectedRegion.id != 0L) {
                // The merchant's stored region takes precedence over the selected one
                val regionId =
                    if (viewModel.merchantData.region.id != 0L) viewModel.merchantData.region.id else viewModel.selectedRegion.id
                viewModel.runWithDelay(regionId)
            }
        }

        val error = value.error ?: return
        when (error.type) {
            // Retries after a short pause
            ErrorType.CONNECTION_ERROR -> {
                delay(3000L)
                // The new collection runs inside this emit, so this call returns only after the
                // retried flow completes.
                withContext(Dispatchers.IO) { LoadServicesLambda(viewModel).invoke() }
            }

            else -> {
                viewModel.showSnackBarDefault(viewModel, error.message)
                viewModel.hideLoader()
                viewModel.navigateBack()
            }
        }
    }
}
