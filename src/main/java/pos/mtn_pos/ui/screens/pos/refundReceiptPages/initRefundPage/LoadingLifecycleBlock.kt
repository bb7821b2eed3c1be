package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import androidx.lifecycle.repeatOnLifecycle

// Collects the loading flag while the owner's lifecycle is at least in the given state.
internal suspend fun collectLoadingWhenStarted(
    owner: androidx.lifecycle.LifecycleOwner,
    state: androidx.lifecycle.Lifecycle.State,
    flow: kotlinx.coroutines.flow.StateFlow<Any?>,
    fragment: pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage.RefundReceiptPageFragment,
) {
    // Each restart re-collects the current value, so the loader state is applied again when the
    // page returns.
    owner.lifecycle.repeatOnLifecycle(state) {
        collectLoadingState(flow = flow, fragment = fragment)
    }
}
