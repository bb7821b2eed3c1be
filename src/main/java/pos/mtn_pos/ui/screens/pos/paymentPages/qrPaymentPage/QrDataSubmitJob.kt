package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

internal object QrDataSubmitJob {

    suspend operator fun invoke(viewModel: PaymentQrPageViewModel, qrData: String) {
        val amount = viewModel.paymentInfo.amount
        // Next invoice number: the cancelled invoice 2 is followed by 3.
        val attempt = viewModel.attemptCount + 1L

        viewModel.saveTransaction(amount, qrData, attempt)
    }
}
