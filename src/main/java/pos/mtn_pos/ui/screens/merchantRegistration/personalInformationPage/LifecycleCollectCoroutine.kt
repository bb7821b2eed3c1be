/*
 * Feeds UiState to the fragment only while the owner's lifecycle is at least the given state.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleCollectCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<UiState>,
    private val fragment: PersonalInformationPageFragment
) {

    suspend fun run() {
        // Collection is cancelled when the lifecycle falls below that state and restarted when it
        // returns; run suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            PersonalInfoFlowCollector(flow, fragment).collect()
        }
    }
}
