/*
 * Feeds every UiState from the flow into a ServiceInformationStateCollector bound to the fragment.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import kotlinx.coroutines.flow.Flow

class StateFlowCollector(
    private val collector: Flow<UiState>,
    private val fragment: ServiceInformationPageFragment
) {

    suspend fun start() = collector.collect(ServiceInformationStateCollector(fragment, 1))
}
