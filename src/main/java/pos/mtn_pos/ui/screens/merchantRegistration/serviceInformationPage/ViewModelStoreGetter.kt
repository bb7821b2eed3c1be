/*
 * Returns the ViewModelStore of the owner, resolving the lazy owner on the first call.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
