/*
 * Supplies the CreationExtras used when a view model is created: the owner's default extras if the
 * owner offers them, falling back to CreationExtras.Empty.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Reading ownerDelegate.value here, rather than in the constructor, keeps the owner unresolved
     * until the first request for extras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
