/*
 * Adapts a Kotlin function to Android's TextWatcher: only afterTextChanged reaches the function,
 * with the edited Editable, while the other two callbacks do nothing.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {

    final kotlin.jvm.functions.Function1<Editable, kotlin.Unit> listener;

    public InputTextWatcher(kotlin.jvm.functions.Function1<Editable, kotlin.Unit> listener) {
        this.listener = listener;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Fires after each change is applied, so the listener sees the final text.
        this.listener.invoke(s);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count,
            int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
