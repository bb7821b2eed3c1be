/*
 * Collects the flow into a MenuStateCollector bound to the dialog fragment while the owner's
 * lifecycle is at least the given state. Collection is cancelled below that state and restarts on
 * each re-entry.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import common.CoroutineResultUtils
import kotlinx.coroutines.flow.Flow

suspend fun MenuBottomSheetDialogFragment.lifecycleRepeatCollector(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<CoroutineResultUtils>) {
    owner.repeatOnLifecycle(state) { flow.collect(MenuStateCollector(this@lifecycleRepeatCollector, 1)) }
}
