/*
 * Supplies CreationExtras for a view model request from the lazily resolved store owner's
 * defaults, or empty extras when that owner offers no default factory.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? =  null

    /**
     * The owner is resolved through ownerDelegate.value only at this call, not when the producer
     * is built.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }

}
