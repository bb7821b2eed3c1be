/*
 * Immutable value that pairs a start-destination id with a loading flag. Equality, hashing and
 * text are each built from both fields.
 */
package pos.mtn_pos.ui.screens;

public final class MainState {

   public int getStartDestination() {
      return startDestination;
   }

   public boolean isLoading() {
      return isLoading;
   }
   private final int startDestination;
   private final boolean isLoading;

   public MainState(int startDestination, boolean isLoading) {
      this.startDestination = startDestination;
      this.isLoading = isLoading;
   }

   @Override
   public boolean equals(Object other) {
      // Two states are equal only when both the destination and the loading flag match.
      if (this == other) {
         return true;
      } else if (!(other instanceof MainState)) {
         return false;
      } else {
         MainState state = (MainState)other;
         if (this.startDestination != state.startDestination) {
            return false;
         } else {
            return this.isLoading == state.isLoading;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: startDestination 5 with isLoading true hashes to 5 * 31 + 1 = 156, and the same
      // destination with isLoading false hashes to 155.
      return this.startDestination * 31 + (this.isLoading ? 1 : 0);
   }

   @Override
   public String toString() {
      return "MainState(startDestination=" + this.startDestination + ", isLoading=" + this.isLoading + ")";
   }
}
