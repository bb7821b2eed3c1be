/*
 * Immutable value recording whether the payment-phone screen's next button is enabled, with copy,
 * value equality and matching hash.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage;

public final class PaymentPhoneUiState {

    private final boolean buttonEnable;

    public final boolean getButtonEnable() {
        return this.buttonEnable;
    }

    public PaymentPhoneUiState(boolean buttonEnable) {
        this.buttonEnable = buttonEnable;
    }

    public final PaymentPhoneUiState copy(boolean buttonEnable) {
        return new PaymentPhoneUiState(buttonEnable);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // States of another type, or null, are never equal.
        if (!(obj instanceof PaymentPhoneUiState)) return false;
        PaymentPhoneUiState state = (PaymentPhoneUiState) obj;
        return this.buttonEnable == state.buttonEnable;
    }

    public final int hashCode() {
        // true hashes to 1 and false to 0, consistent with equals comparing only buttonEnable.
        int value = this.buttonEnable ? 1 : 0;
        if (value != 0) value = 1;
        return value;
    }

    public final String toString() {
        // An enabled state prints as UiState(buttonEnable=true).
        return "UiState(buttonEnable=" + this.buttonEnable + ")";
    }
}
