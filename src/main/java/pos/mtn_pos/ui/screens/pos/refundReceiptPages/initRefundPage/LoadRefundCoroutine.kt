package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import kotlinx.coroutines.flow.collect
import ralmedex.core.navigateBack

// Cancels the pending refund of the selected receipt, if any, and leaves the page afterwards.
internal suspend fun loadRefund(model: RefundReceiptPageViewModel) {
    val rn = model.getSelectedReceiptNumber()
    // Without a selected receipt, the page closes and no refund is requested.
    if (rn == null) {
        model.navigateBack()
        return
    }

    model
        .getPaymentUseCase
        .getRefundByReceiptNumber(rn.toLong())
        .collect()
    model.navigateBack()
}
