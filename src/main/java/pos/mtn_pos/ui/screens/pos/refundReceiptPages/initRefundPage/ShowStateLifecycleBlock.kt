package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import androidx.lifecycle.repeatOnLifecycle

// Collects the page state while the owner's lifecycle is at least in the given state.
internal suspend fun collectShowStateWhenStarted(
    owner: androidx.lifecycle.LifecycleOwner,
    state: androidx.lifecycle.Lifecycle.State,
    flow: kotlinx.coroutines.flow.StateFlow<Any?>,
    fragment: pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage.RefundReceiptPageFragment,
) {
    // Collection starts on reaching the state and is cancelled on dropping below it; this returns
    // only when the lifecycle is destroyed.
    owner.lifecycle.repeatOnLifecycle(state) {
        collectShowState(flow = flow, fragment = fragment)
    }
}
