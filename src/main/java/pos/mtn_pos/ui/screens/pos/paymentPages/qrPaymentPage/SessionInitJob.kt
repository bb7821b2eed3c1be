/*
 * Asks the view model to load payment details, and QrPaymentFlowJob waits for this to finish
 * before submitting QR data.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

internal object SessionInitJob {

    suspend operator fun invoke(viewModel: PaymentQrPageViewModel) {
        viewModel.loadPaymentDetails(false)
    }
}
