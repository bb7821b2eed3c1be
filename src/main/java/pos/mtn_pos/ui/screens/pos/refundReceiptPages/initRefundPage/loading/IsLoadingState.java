/*
 * Shared loading value of RefundInitState, reached through INSTANCE: it prints as IsLoading,
 * hashes to one fixed constant and equals any IsLoadingState, so even a separately built instance
 * compares equal.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage.loading;

public final class IsLoadingState implements RefundInitState {
   public static final IsLoadingState INSTANCE = new IsLoadingState();

   @Override
   public final String toString() {
      return "IsLoading";
   }

   @Override
   public final int hashCode() {
      return -51898812;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IsLoadingState) {
            IsLoadingState state = (IsLoadingState)other;
            return true;
         }

         return false;
      } else {
         return true;
      }
   }
}
