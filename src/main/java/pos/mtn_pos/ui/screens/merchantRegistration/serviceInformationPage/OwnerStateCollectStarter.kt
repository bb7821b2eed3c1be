/*
 * Collects a UiState flow into the fragment while the owner's lifecycle is at least the given
 * state.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class OwnerStateCollectStarter(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val collector: Flow<UiState>,
    private val fragment: ServiceInformationPageFragment,
) {

    /**
     * repeatOnLifecycle restarts collection on each re-entry into state, cancels it below state,
     * and suspends until destruction.
     */
    suspend fun start() = owner.lifecycle.repeatOnLifecycle(state) {
        StateFlowCollector(collector, fragment).start()
    }
}
