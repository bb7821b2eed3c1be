/*
 * Seeds the view model's selections from stored merchant data, disables the button, then submits
 * the information.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

class ViewModelInitializer(
    private val model: ServiceInformationPageViewModel
) {

    suspend fun run() {

        model.setSelectedProvince(model.getMerchantData().province)
        model.setSelectedJobType(model.getMerchantData().jobType)
        model.setSelectedRegion(model.getMerchantData().region)

        // Copying the current value keeps every other field and changes only the button flag.
        model.getMutableUiState().emit(model.getMutableUiState().value.copy(buttonEnable = false))
        model.submitInformation()
    }
}
