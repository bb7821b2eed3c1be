/*
 * Chooses the factory for creating view models: the owner's default factory when the owner
 * provides one, else the fragment's own default factory.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactorySupplier(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on first access only.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
