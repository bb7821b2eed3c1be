/*
 * Applies each emitted payment-phone UI state to the screen by enabling or disabling the next
 * button.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage;

public final class PaymentPhoneStateCollector implements kotlinx.coroutines.flow.FlowCollector {

    final PaymentPhonePageFragment fragment;

    public PaymentPhoneStateCollector(PaymentPhonePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Never suspends; a value that is not PaymentPhoneUiState throws ClassCastException here.
        PaymentPhoneUiState state = (PaymentPhoneUiState) value;
        this.fragment.getBinding().nextButton.setEnabled(state.getButtonEnable());
        return kotlin.Unit.INSTANCE;
    }
}
