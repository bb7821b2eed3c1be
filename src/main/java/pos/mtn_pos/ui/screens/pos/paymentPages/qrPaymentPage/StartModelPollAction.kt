/*
 * Launches checkPaymentStatus in the view model's scope and stores the job in paymentJob,
 * replacing any earlier reference without cancelling it.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class StartModelPollAction(private val viewModel: PaymentQrPageViewModel) : (() -> Unit) {

        override fun invoke() {
            viewModel.paymentJob = viewModel.viewModelScope.launch {
                viewModel.checkPaymentStatus()
            }
        }
    }
