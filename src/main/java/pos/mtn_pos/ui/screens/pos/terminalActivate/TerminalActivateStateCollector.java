/*
 * Applies each emitted TerminalActivateUiState to the activation page. The continue button and
 * both cards are enabled or disabled together, and the language switch card's text is set from the
 * state's string resource id. Returns Unit without suspending.
 */
package pos.mtn_pos.ui.screens.pos.terminalActivate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TerminalActivateStateCollector implements FlowCollector {
   final TerminalActivatePageFragment fragment;

   public TerminalActivateStateCollector(TerminalActivatePageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Any other value type makes this cast throw ClassCastException.
      TerminalActivateUiState state = (TerminalActivateUiState)value;
      TerminalActivatePageFragment fragment = this.fragment;
      fragment.getBinding().btnContinue.setEnabled(state.getButtonEnable());
      fragment.getBinding().cardMerchantRegistration.setEnabled(state.getButtonEnable());
      fragment.getBinding().cardSwitchLanguage.setEnabled(state.getButtonEnable());
      fragment.getBinding().cardSwitchLanguage.setText(fragment.getString(state.getSwitchLocaleButtonText()));
      return Unit.INSTANCE;
   }
}
