/*
 * Chooses the factory for a view model request. It uses the lazily resolved owner's default
 * factory when the owner offers one, and otherwise the fragment's own default factory, so a
 * factory is always returned.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The fragment is used only as the fallback source of a factory.
 */
class DefaultViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // Falls back to the fragment's factory when the owner provides none
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
