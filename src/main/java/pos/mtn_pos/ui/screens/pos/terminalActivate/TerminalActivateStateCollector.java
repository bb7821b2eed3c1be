package pos.mtn_pos.ui.screens.pos.terminalActivate;

import kotlin.coroutines.g_2;

import kotlinx.coroutines.flow.j_2;

import runtime.Unit;

/**
 * Applies each emitted state. The single buttonEnable flag enables or disables all three controls
 * together.
 */
public final class TerminalActivateStateCollector implements j_2 {
   final TerminalActivatePageFragment fragment;

   public TerminalActivateStateCollector(TerminalActivatePageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object a(Object value, g_2 continuation) {
      TerminalActivateUiState state = (TerminalActivateUiState)value;
      TerminalActivatePageFragment fragment = this.fragment;
      fragment.getBinding().firstControl.setEnabled(state.getButtonEnable());
      fragment.getBinding().secondControl.setEnabled(state.getButtonEnable());
      fragment.getBinding().switchLocaleButton.setEnabled(state.getButtonEnable());
      // The state holds a string id, which is resolved through fragment.w on every emission.
      fragment.getBinding().switchLocaleButton.setText(fragment.w(state.getSwitchLocaleButtonText()));
      return Unit.INSTANCE;
   }
}
