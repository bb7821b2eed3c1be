package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import app.model.ExternalItem
import kotlinx.coroutines.flow.Flow
import state.DocumentListState

internal class LoadServicesLambda(private val viewModel: ServiceInformationPageViewModel) {

    suspend operator fun invoke() {
        // Suspends until the flow completes, and each emission is applied as the region list.
        (viewModel.registrationUseCase.execute() as Flow<DocumentListState<List<ExternalItem>>>).collect(PlanSelectionCollector(viewModel))
    }
}
