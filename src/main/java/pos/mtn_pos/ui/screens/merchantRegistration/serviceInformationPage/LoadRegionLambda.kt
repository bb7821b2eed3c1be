/*
 * Loads the provinces for one region id: province choice is switched off in the UI state first,
 * and RegionCollector switches it back on once a list arrives.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

internal class LoadRegionLambda(
    private val viewModel: ServiceInformationPageViewModel,
    private val regionId: Long
) {

    suspend operator fun invoke() {
        viewModel.uiState.emit(
            viewModel.uiState.value.copy(
                enableChooseProvince = false
            )
        )
        viewModel.validationUseCase.execute(regionId)
            .collect(RegionCollector(viewModel, regionId))
    }
}
