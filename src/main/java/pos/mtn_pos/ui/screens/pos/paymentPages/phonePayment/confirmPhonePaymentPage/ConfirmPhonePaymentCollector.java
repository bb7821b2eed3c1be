/*
 * Writes flow values into the confirm-phone screen's views, with one class serving two flows
 * picked by kind: UiState values toggle the next button and show the GSM number, and Unit events
 * empty the SMS code field.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage;

public final class ConfirmPhonePaymentCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final int kind;
    final ConfirmPhonePaymentPageFragment fragment;

    public ConfirmPhonePaymentCollector(ConfirmPhonePaymentPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Both branches return Unit directly without suspending, so the continuation is never
        // resumed later.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        ConfirmPhonePaymentPageFragment fragment = this.fragment;
        // Kind 0 collects ui state; any other kind collects the event that clears the input.
        switch (kind) {
            case 0: {
                // Throws ClassCastException if a kind-0 collector receives anything other than
                // UiState.
                UiState state = (UiState) value;
                fragment.getBinding().nextButton.setEnabled(state.getButtonEnable());
                fragment.getBinding().phoneNumberText.setText(state.getGsmNumber());
                return unit;
            }
            default: {
                kotlin.Unit result = (kotlin.Unit) value;
                fragment.getBinding().smsCodeField.setText("");
                return unit;
            }
        }
    }
}
