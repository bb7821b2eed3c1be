/*
 * Applies each emitted province list for one region to the view model and UI state, re-enabling
 * province choice and hiding the loader, then handles any error the state carries. A connection
 * error waits three seconds and calls runWithDelay again with the same region id given at
 * construction. Other errors show a message, hide the loader and navigate back.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import app.model.Province
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import state.DocumentListState
import ralmedex.core.hideLoader
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBarDefault

internal class RegionCollector(private val viewModel: ServiceInformationPageViewModel, private val regionId: Long) :
    FlowCollector<DocumentListState<List<Province>>> {
    // Entry point of the collector's continuation frame.
    suspend fun collectValue(value: DocumentListState<List<Province>>) = emit(value)

    override suspend fun emit(value: DocumentListState<List<Province>>) {
        value.items?.let { data ->
            // Keeps the current province if it is still listed for the selected region, otherwise falls back to the first one
            val selectedProvince =
                if (viewModel.selectedProvince.id == data.firstOrNull { it.id == viewModel.selectedProvince.id && it.regionId == viewModel.selectedRegion.id }?.id) {
                    data.firstOrNull { it.id == viewModel.selectedProvince.id && it.regionId == viewModel.selectedRegion.id }
                } else {
                    data.firstOrNull() ?: Province()
                }

            viewModel.selectedProvince = selectedProvince ?: Province()
            viewModel.uiState.emit(
                viewModel.uiState.value.copy(
                    listOfProvinces = data,
                    enableChooseProvince = true,
                    selectedProvince = selectedProvince
                        ?: Province()
                )
            )
            viewModel.hideLoader()
        }

        val error = value.error ?: return
        when (error.type) {
            // Retries after a short pause
            ErrorType.CONNECTION_ERROR -> {
                delay(3000L)
                viewModel.runWithDelay(regionId)
            }

            else -> {
                viewModel.showSnackBarDefault(viewModel, error.message)
                viewModel.hideLoader()
                viewModel.navigateBack()
            }
        }
    }
}
