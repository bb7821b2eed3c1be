/*
 * Turns the fragment producer's result into a ViewModelStoreOwner for store lookups.
 */
package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerProducer: FragmentOwnerProducer): () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // The cast holds because Fragment implements ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
    
}
