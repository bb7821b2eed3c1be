/*
 * Gives the ViewModelStore of the lazily resolved owner, resolving the owner on first call rather
 * than when the getter is built.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
