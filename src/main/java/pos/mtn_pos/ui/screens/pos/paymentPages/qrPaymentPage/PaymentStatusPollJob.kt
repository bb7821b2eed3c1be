/*
 * Calling this object runs the view model's suspend payment-status check.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

internal object PaymentStatusPollJob {

    suspend operator fun invoke(viewModel: PaymentQrPageViewModel) {
        viewModel.checkPaymentStatus()
    }
}
