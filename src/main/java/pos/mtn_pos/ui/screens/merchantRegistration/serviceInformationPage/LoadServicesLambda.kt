/*
 * Collects the registration use case's flow into a new PlanSelectionCollector, suspending until
 * that flow completes.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

internal class LoadServicesLambda(private val viewModel: ServiceInformationPageViewModel) {

    suspend operator fun invoke() {
        viewModel.registrationUseCase.execute().collect(PlanSelectionCollector(viewModel))
    }
}
