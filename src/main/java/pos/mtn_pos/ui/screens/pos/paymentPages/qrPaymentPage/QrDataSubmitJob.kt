package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

internal object QrDataSubmitJob {

    suspend operator fun invoke(viewModel: PaymentQrPageViewModel, qrData: String) {
        val amount = viewModel.getPaymentInfo().getAmount()
        // Next attempt number: a stored count of 2 submits attempt 3.
        val attempt = viewModel.getPaymentInfo().getAttemptCount() + 1L

        viewModel.saveTransaction(amount, qrData, attempt)
    }
}
