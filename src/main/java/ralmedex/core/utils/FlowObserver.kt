/*
 * Starts its lifecycle-bound collection on construction and keeps no handle to it, so the work
 * ends only with the owner.
 */
package ralmedex.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects flow with action while owner is at least STARTED, from construction on.
 */
class FlowObserver<T>(
    owner: LifecycleOwner,
    flow: Flow<T>,
    action: suspend (T) -> Unit,
) {
    init {
        owner.lifecycleScope.launch {
            // Leaving STARTED cancels collection; each return starts a new collect of flow.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }
}
