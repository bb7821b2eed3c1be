package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

/**
 * Emits the current UI state with the selected province.
 */
internal suspend fun ServiceInformationPageViewModel.loadingStateUpdater() {
    // Only selectedProvince changes; every other field keeps its current uiState value.
    mutableUiState.emit(
        uiState.value.copy(
            selectedProvince = selectedProvince,
        ),
    )
}
