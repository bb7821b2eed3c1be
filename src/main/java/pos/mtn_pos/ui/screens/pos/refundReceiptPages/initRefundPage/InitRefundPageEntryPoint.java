/*
 * Declares the empty entry point that InitRefundPageHiltBase casts its generated component to on
 * attach.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage;

public interface InitRefundPageEntryPoint {
}
