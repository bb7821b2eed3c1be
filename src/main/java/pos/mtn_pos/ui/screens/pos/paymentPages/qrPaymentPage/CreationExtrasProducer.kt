/*
 * Builds the CreationExtras for a view model lookup. When extrasProducer is set, its result is
 * used first. Otherwise the owner's default extras are used if the owner has a default factory,
 * and CreationExtras.Empty is used when the owner is null or lacks one.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val ownerLazy: Lazy<ViewModelStoreOwner?>) :
    () -> CreationExtras {
    val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return if (extrasProducer != null) (extrasProducer.invoke() ?: ownerLazy.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty) else ownerLazy.value?.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
