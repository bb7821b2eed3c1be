/*
 * A suspend function object that, when invoked, only calls checkPaymentStatus on its view model.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

internal class ModelCheckContinuation(private val viewModel: PaymentQrPageViewModel) : (suspend () -> Unit) {

        override suspend operator fun invoke() {
            viewModel.checkPaymentStatus()
        }
    }
