/*
 * Turns the fragment producer into a store owner; the cast succeeds because every AndroidX
 * Fragment implements ViewModelStoreOwner.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

internal class ViewModelStoreOwnerGetter
constructor(private val ownerProducer: () -> androidx.fragment.app.Fragment) :
    () -> androidx.lifecycle.ViewModelStoreOwner {
    override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = ownerProducer() as androidx.lifecycle.ViewModelStoreOwner
}
