package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage;

/**
 * One collector class serves two flows; the kind fixed at construction picks which branch emit
 * runs for every value.
 */
public final class ConfirmPhonePaymentCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final int kind;
    final ConfirmPhonePaymentPageFragment fragment;

    public ConfirmPhonePaymentCollector(ConfirmPhonePaymentPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        L1.m_2 unit = L1.m_2.a;
        int kind = this.kind;
        ConfirmPhonePaymentPageFragment fragment = this.fragment;
        // Kind 0 collects ui state; any other kind collects the event that clears the input.
        switch (kind) {
            case 0: {
                // Throws ClassCastException if a kind 0 collector is handed anything other than
                // UiState.
                UiState state = (UiState) value;
                fragment.createBinding().confirmButton.setEnabled(state.getButtonEnable());
                fragment.createBinding().gsmNumberText.setText(state.getGsmNumber());
                return unit;
            }
            default: {
                // Only the type of the emitted value is checked; the field is cleared on every
                // emission.
                L1.m_2 result = (L1.m_2) value;
                fragment.createBinding().inputField.setText("");
                return unit;
            }
        }
    }
}
