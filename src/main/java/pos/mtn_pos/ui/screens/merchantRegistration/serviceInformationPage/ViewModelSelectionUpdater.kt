package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

// Pushes the currently selected job type into the UI state
class ViewModelSelectionUpdater(
    private val model: ServiceInformationPageViewModel
) {
    /**
     * Copies current state and replaces only the job type; other fields stay unchanged.
     */
    suspend fun run() = model.getMutableUiState().emit(model.uiState.value.copy(
        selectedJobType = model.getSelectedJobType()
    ))
}
