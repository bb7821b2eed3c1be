package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

/**
 * Suspend callback that resumes payment creation from paymentArgs and passes the view model's
 * current attemptCount unchanged.
 */
internal class BalanceRefreshContinuation (private val viewModel: PaymentQrPageViewModel) : (suspend () -> Unit) {

    override suspend operator fun invoke() {
            // With a currency the transaction is saved, otherwise a plain payment request is created
            if (viewModel.paymentArgs.currency != null) {
                viewModel.saveTransaction(
                    amount = viewModel.paymentArgs.amount,
                    currency = viewModel.paymentArgs.currency,
                    attemptCount = viewModel.attemptCount
                )
            } else {
                viewModel.createPaymentRequest(viewModel.paymentArgs.amount, viewModel.attemptCount)
            }
        }
    }
