/*
 * Supplies ViewModel creation extras from a lazily resolved store owner.
 */
package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Producer extras win; otherwise the owner's default extras, or CreationExtras.Empty when the
     * owner has no default factory.
     */
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras

        // The lazy owner resolves here, on first call.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
    
}
