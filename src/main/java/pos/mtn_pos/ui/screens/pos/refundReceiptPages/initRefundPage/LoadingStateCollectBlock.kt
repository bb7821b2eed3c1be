package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

// Collects the loading flag flow into the loading handler; a state flow never completes.
internal suspend fun collectLoadingState(flow: kotlinx.coroutines.flow.StateFlow<Any?>, fragment: pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage.RefundReceiptPageFragment) {
    // Branch 1 casts every value to Boolean, so this flow must emit only Booleans.
    flow.collect(
        ShowStateCollector(fragment = fragment, branch = 1)
    )
}
