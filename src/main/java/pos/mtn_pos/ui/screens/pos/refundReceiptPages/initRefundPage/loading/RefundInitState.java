package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage.loading;

/**
 * The Java form of RefundInitState.kt's IsLoading; in its own package, as both declare RefundInitState.
 * Marker type with no members; IsLoadingState is the implementation shown here.
 */
public interface RefundInitState {
}
