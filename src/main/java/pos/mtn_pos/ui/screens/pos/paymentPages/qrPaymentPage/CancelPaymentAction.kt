/*
 * Invoking this object asks the fragment's view model to confirm cancelling the payment.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

internal class CancelPaymentAction(private val fragment: PaymentQrPageFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.confirmCancel()
    }
}
