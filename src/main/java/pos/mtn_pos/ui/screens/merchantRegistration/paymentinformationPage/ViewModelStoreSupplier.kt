/*
 * Produces the view model store of the lazily resolved owner, forcing the Lazy on the first call.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
