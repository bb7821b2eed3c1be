/*
 * Immutable value for the activation page: whether its controls are enabled, and which string
 * resource labels the language switch. Equality and hashing use both fields, so two states with
 * the same values compare equal.
 */
package pos.mtn_pos.ui.screens.pos.terminalActivate;

public final class TerminalActivateUiState {
   private final boolean buttonEnable;
   /**
    * String resource id, which the state collector passes to getString.
    */
   private final int switchLocaleButtonText;

   public TerminalActivateUiState(boolean buttonEnable, int switchLocaleButtonText) {
      this.buttonEnable = buttonEnable;
      this.switchLocaleButtonText = switchLocaleButtonText;
   }

   public final int getSwitchLocaleButtonText() {
      return this.switchLocaleButtonText;
   }

   public final boolean getButtonEnable() {
      return this.buttonEnable;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TerminalActivateUiState)) {
         return false;
      } else {
         TerminalActivateUiState otherState = (TerminalActivateUiState)other;
         if (this.buttonEnable != otherState.buttonEnable) {
            return false;
         } else {
            return this.switchLocaleButtonText == otherState.switchLocaleButtonText;
         }
      }
   }

   @Override
   public final int hashCode() {
      int buttonEnableHash = this.buttonEnable ? 1 : 0;
      // Example: buttonEnable true with text id 5 gives 1 * 31 + 5 = 36; with false it gives 5.
      return buttonEnableHash * 31 + this.switchLocaleButtonText;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UiState(buttonEnable=");
      builder.append(this.buttonEnable);
      builder.append(", switchLocaleButtonText=");
      builder.append(this.switchLocaleButtonText);
      builder.append(")");
      return builder.toString();
   }

   // Bits of mask select which values are taken from the original state.
   public static TerminalActivateUiState copy$default(TerminalActivateUiState state, boolean buttonEnable, int switchLocaleButtonText, int mask) {
      boolean newButtonEnable;
      // Example: mask 2 with buttonEnable false keeps the old text id and sets buttonEnable false;
      // mask 3 copies both fields from state.
      if ((mask & 1) != 0) {
         newButtonEnable = state.buttonEnable;
      } else {
         newButtonEnable = buttonEnable;
      }

      if ((mask & 2) != 0) {
         switchLocaleButtonText = state.switchLocaleButtonText;
      }

      // Throws NullPointerException for a null state even when mask is 0 and no field of state was
      // read.
      state.getClass();
      return new TerminalActivateUiState(newButtonEnable, switchLocaleButtonText);
   }
}
