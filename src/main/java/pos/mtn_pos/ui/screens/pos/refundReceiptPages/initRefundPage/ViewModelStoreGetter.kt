/*
 * Returns the store of the lazily resolved owner, resolving that owner only when a store is first
 * requested.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

internal class ViewModelStoreGetter
constructor(private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>) :
    () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = ownerDelegate.value.viewModelStore
}
