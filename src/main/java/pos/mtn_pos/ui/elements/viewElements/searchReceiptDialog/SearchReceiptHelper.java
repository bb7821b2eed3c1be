package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog;

public final class SearchReceiptHelper extends q2.d_2 {
   /**
    * Adds no members; the two instances differ only by object identity.
    */
   public static final SearchReceiptHelper primaryInstance = new SearchReceiptHelper();
   public static final SearchReceiptHelper secondaryInstance = new SearchReceiptHelper();
}
