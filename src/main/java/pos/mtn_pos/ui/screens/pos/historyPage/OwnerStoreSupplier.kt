/*
 * Returns the view model store of the lazily resolved owner.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> Any {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
