/*
 * Picks the ViewModelProvider.Factory for a view model. It uses the store owner's own default
 * factory when the owner provides one, and the fragment's default factory otherwise.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory =
            viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        // This is null when the owner does not implement HasDefaultViewModelProviderFactory, which
        // sends control to the fragment fallback.
        val factory = hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
        if (factory != null) {
            return factory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
