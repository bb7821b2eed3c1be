package pos.mtn_pos.ui.elements.bottomDialogs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Collects the flow only while the owner's lifecycle is at least in the given state
internal inline fun <T> Flow<T>.collectWithLifecycleState(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    crossinline action: suspend (T) -> Unit
) {
    // Collection is cancelled when the lifecycle drops below the state and restarted on re-entry.
    // The outer launch ends when the owner is destroyed.
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(state) {
            collect { action(it) }
        }
    }
}
