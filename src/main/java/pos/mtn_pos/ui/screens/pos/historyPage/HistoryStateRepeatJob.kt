/*
 * Collects a history state flow while the owner's lifecycle is at least state, passing each value
 * to a mode 0 HistoryStateCollector.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

suspend fun historyStateRepeatJob(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    collector: SharedFlow<*>,
    fragment: HistoryPageFragment
) {
    // Collection is cancelled when the lifecycle drops below state and restarted when it returns.
    owner.lifecycle.repeatOnLifecycle(
        state
    ) {
        collector.collect(HistoryStateCollector(fragment, 0))
    }
}
