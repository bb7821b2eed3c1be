/*
 * Launches loadPaymentDetails(true) in the view model's scope. The job is not kept, so nothing
 * here can cancel it.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class StartQrEnableAction(private val viewModel: PaymentQrPageViewModel) : (() -> Unit) {
        override fun invoke() {
            viewModel.viewModelScope.launch {
                viewModel.loadPaymentDetails(true)
            }
        }
    }
