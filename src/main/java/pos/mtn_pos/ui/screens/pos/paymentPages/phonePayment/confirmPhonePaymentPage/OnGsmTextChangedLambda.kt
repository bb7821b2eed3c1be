/*
 * Recomputes whether the confirm button is enabled on each GSM text change by emitting a copy of
 * the view model's UI state.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import android.text.Editable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OnGsmTextChangedLambda(private val viewModel: ConfirmPhonePaymentViewModel) :
    Function1<Editable?, Unit> {
    override fun invoke(editable: Editable?) {
        viewModel.viewModelScope.launch {
            val uiState = viewModel._uiState
            // True only at exactly 6 characters: "12345" gives false and "123456" gives true. A
            // null editable becomes the text "null", which has length 4, so it gives false.
            uiState.emit(viewModel._uiState.value.copy(buttonEnable = (editable.toString().length == 6)))
        };
    }
}
