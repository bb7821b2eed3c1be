package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import app.model.Province
import ralmedex.core.hideLoader
import ralmedex.core.navigateBack
import ralmedex.core.showLoader

/**
 * Resets the selected province, publishes it together with the selected region,
 * then shows the loader and runs the delayed task for the selected region.
 */
internal suspend fun ServiceInformationPageViewModel.serviceInformationLaunchedTask() {
    // Cleared before the emit, so the published state pairs the region with an empty province.
    selectedProvince = Province()

    mutableUiState.emit(
        uiState.value.copy(
            selectedRegion = selectedRegion,
            selectedProvince = selectedProvince,
        ),
    )

    showLoader {
        hideLoader()
        navigateBack()
    }
    // Runs only after the reset state has been emitted.
    runWithDelay(selectedRegion.id)
}
