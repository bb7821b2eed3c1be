package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import androidx.navigation.fragment.findNavController

// Closes the page when the loader dialog is dismissed.
internal class NavigateUpAction(private val fragment: RefundReceiptPageFragment) : () -> Unit {
    override fun invoke() {
        // The fragment must sit in a navigation host, or finding the controller throws.
        fragment.findNavController().navigateUp()
    }
}
