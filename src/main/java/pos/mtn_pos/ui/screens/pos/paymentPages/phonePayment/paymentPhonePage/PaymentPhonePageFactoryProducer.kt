/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory when it has
 * one, otherwise the fragment's own default factory.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PaymentPhonePageFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only when the factory is requested, not when this object is built.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factoryPromise: ViewModelProvider.Factory? = owner.defaultViewModelProviderFactory
            if (factoryPromise != null) {
                return factoryPromise
            }
        }
        return thisViewModels.defaultViewModelProviderFactory
    }
}
