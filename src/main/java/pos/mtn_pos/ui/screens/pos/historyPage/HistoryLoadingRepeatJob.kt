/*
 * Ties the history page's flow collection to the owner's lifecycle.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

suspend fun historyLoadingRepeatJob(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    collector: SharedFlow<*>,
    fragment: HistoryPageFragment
) {
    // Suspends until the owner is destroyed, cancelling collection below state and restarting it
    // on each return to it.
    owner.lifecycle.repeatOnLifecycle(
        state
    ) {
        // Mode 1 treats every emission as the loading flag, so this flow must emit Booleans.
        collector.collect(HistoryStateCollector(fragment, 1))
    }
}
