package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog;

/**
 * What the receipt search looks for; the dialog starts with RECEIPT_NUMBER.
 */
public enum SearchReceiptHelper {
   RECEIPT_NUMBER,
   TRANSACTION_NUMBER;

   // The type the dialog starts with.
   public static final SearchReceiptHelper primaryInstance = RECEIPT_NUMBER;
}
