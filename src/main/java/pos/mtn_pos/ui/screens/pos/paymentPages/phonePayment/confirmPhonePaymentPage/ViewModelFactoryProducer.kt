/*
 * Picks the ViewModelProvider.Factory used to create a view model. It uses the lazily resolved
 * owner's default factory when the owner provides one, and otherwise the fragment's own default
 * factory.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // This forces the Lazy, so the owner must be resolvable when the factory is requested.
        val owner = ownerDelegate.value;
        if (owner is HasDefaultViewModelProviderFactory) return owner.defaultViewModelProviderFactory;

        return fragment.defaultViewModelProviderFactory
    }
}
