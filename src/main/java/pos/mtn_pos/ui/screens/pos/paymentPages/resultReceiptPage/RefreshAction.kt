/*
 * Calls onDoneClicked on the fragment's view model, reading viewModel again on each invocation.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

class RefreshAction(private val fragment: ResultReceiptPageFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onDoneClicked()
    }
}
