package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object QrPaymentFlowJob {

    // Waits for the session to be initialised, then submits the QR data without waiting for it.
    suspend operator fun invoke(scope: CoroutineScope, viewModel: PaymentQrPageViewModel, qrData: String) {
        // join() keeps the submit from reading payment info until SessionInitJob has returned.
        scope.launch { SessionInitJob(viewModel) }.join()
        scope.launch {
            QrDataSubmitJob(viewModel, qrData)
        }
    }
}
