package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import state.DocumentListState

// The name the first-commit callers use on the refund page for a call result's data.
internal val <T> DocumentListState<T>.result: T? get() = data
