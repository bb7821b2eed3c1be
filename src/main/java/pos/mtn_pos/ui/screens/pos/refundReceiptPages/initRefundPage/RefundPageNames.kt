package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import ralmedex.core.baseViews.BaseActivity
import state.DocumentListState

// Names the first-commit callers use on the refund page: a call result's data is its result, and
// the activity that shows the loader is the LoaderHost.
internal val <T> DocumentListState<T>.result: T? get() = data

internal typealias LoaderHost = BaseActivity
