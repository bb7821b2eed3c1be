package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

/**
 * Suspend callback that resumes payment creation from paymentArgs and passes the view model's
 * current attemptCount unchanged.
 */
internal class BalanceRefreshContinuation (private val viewModel: PaymentQrPageViewModel) : (suspend () -> Unit) {

    override suspend operator fun invoke() {
            // With scanned QR data the customer's QR pays, otherwise a merchant QR is created
            if (viewModel.paymentArgs.qrData != null) {
                viewModel.saveTransaction(
                    amount = viewModel.paymentArgs.amount,
                    requestId = viewModel.paymentArgs.qrData,
                    tasId = viewModel.attemptCount
                )
            } else {
                viewModel.createPaymentRequest(viewModel.paymentArgs.amount, viewModel.attemptCount)
            }
        }
    }
