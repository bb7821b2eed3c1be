/*
 * Runs a LifecycleCollectCoroutine over the unit flow and the dialog fragment whenever the owner's
 * lifecycle reaches the given state. It is cancelled when the lifecycle drops below that state.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun MenuBottomSheetDialogFragment.ownerStateCollector(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Unit>) {
    owner.lifecycle.repeatOnLifecycle(state, LifecycleCollectCoroutine(flow, this@ownerStateCollector))
}
