/*
 * Supplies the ViewModelStore of a lazily resolved owner, for ViewModel lookup.
 */
package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {

    /**
     * Forces the lazy owner on first call; later calls reuse it.
     */
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
    
}
