/*
 * Collects every UiState from the flow with a fresh PersonalInformationStateCollector bound to the
 * fragment.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import kotlinx.coroutines.flow.Flow

class PersonalInfoFlowCollector(
    private val flow: Flow<UiState>,
    private val fragment: PersonalInformationPageFragment
) {

    suspend fun collect() {
        flow.collect(PersonalInformationStateCollector(fragment, 0))
    }
}
