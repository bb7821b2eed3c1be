package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

class ViewModelInitializer(
    private val model: ServiceInformationPageViewModel
) {

    suspend fun run() {

        // Selections are restored from merchant data before the button state and submit.
        model.selectedProvince = model.merchantData.province
        model.selectedJobType = model.merchantData.jobType
        model.selectedRegion = model.merchantData.region

        // Disables the button in emitted state before submitInformation starts.
        model.mutableUiState.emit(model.mutableUiState.value.copy(buttonEnable = false))
        model.submitInformation()
    }
}
