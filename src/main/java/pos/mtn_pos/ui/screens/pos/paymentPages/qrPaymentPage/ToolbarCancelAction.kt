/*
 * The toolbar's cancel step as a function value.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

/**
 * Behaves the same as CancelPaymentAction and only calls confirmCancel.
 */
internal class ToolbarCancelAction(private val fragment: PaymentQrPageFragment) : () -> Unit {
    override fun invoke() {
        // viewModel is read on each click, not at construction.
        fragment.viewModel.confirmCancel()
    }
}
