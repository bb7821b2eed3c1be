/*
 * Behaves the same as RefreshAction: each invocation calls onDoneClicked on the fragment's current
 * view model.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

class ReloadAction(private val fragment: ResultReceiptPageFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onDoneClicked()
    }
}
