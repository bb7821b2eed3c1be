/*
 * Produces CreationExtras for a view model request from the lazily resolved store owner: its
 * default extras when that owner offers a default factory, otherwise CreationExtras.Empty.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        // Reading the Lazy here resolves the owner on the first invocation rather than at
        // construction.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory

        return owner?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
