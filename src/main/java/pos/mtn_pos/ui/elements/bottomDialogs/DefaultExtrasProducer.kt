/*
 * Supplies creation extras for a view model lazily: the owner is resolved only when invoked, and
 * empty extras are returned when that owner offers no default extras.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
