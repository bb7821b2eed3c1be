package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Reference to the view model's back action; every variant runs the same action.
internal class BackActionReference
constructor(private val variant: Int, private val model: RefundReceiptPageViewModel) :
    () -> Unit {
    override fun invoke() {
        // Runs in the view model scope: it survives view recreation and is cancelled when the
        // model is cleared.
        model.viewModelScope.launch {
            loadRefund(model = model)
        }
    }
}
