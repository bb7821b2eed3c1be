package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage;

/**
 * Marker type with no members; IsLoadingState is the implementation shown here.
 */
public interface RefundInitState {
}
