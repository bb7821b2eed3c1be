/*
 * Ties flow collection to Android lifecycles: an extension launches collection in the owner's
 * lifecycleScope and restarts it through repeatOnLifecycle, and a suspend function object answers
 * each Unit emission by asking a hosting MainActivity to reapply its locale.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pos.mtn_pos.ui.screens.MainActivity

// Collects the flow only while the owner's lifecycle is at least in the given state
internal inline fun <T> Flow<T>.collectWithLifecycleState(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    crossinline action: suspend (T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(state) {
            collect { action(it) }
        }
    }
}

internal class LifecycleCollectCoroutine(
    private val flow: Flow<Unit>,
    private val fragment: MenuBottomSheetDialogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect {
        with(fragment) {
            // requireActivity throws IllegalStateException if the fragment is detached when an
            // event arrives; any other activity type is skipped.
            val activity = requireActivity()
            if (activity is MainActivity) {
                activity.applyLocale()
            }
        }
    }
}
