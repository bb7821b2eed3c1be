package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

// Collects the page state flow into the state renderer; a state flow never completes.
internal suspend fun collectShowState(flow: kotlinx.coroutines.flow.StateFlow<Any?>, fragment: pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage.RefundReceiptPageFragment) {
    // Suspends until the collecting coroutine is cancelled; nothing after it runs.
    flow.collect(
        ShowStateCollector(fragment = fragment, branch = 0)
    )
}
