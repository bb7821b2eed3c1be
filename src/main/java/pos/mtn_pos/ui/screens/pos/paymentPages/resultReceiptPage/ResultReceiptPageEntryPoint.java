/*
 * Entry point through which ResultReceiptPageHiltBase injects members into
 * ResultReceiptPageFragment on attach.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage;

public interface ResultReceiptPageEntryPoint {
   void injectResultReceiptPageFragment(ResultReceiptPageFragment fragment);
}
