package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import state.DocumentListState

// A call result's data, read on the refund page as result.
internal val <T> DocumentListState<T>.result: T? get() = data
