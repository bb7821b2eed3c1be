/*
 * Casts the fragment from the wrapped producer to a ViewModelStoreOwner; the cast holds because
 * Fragment implements that interface.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: FragmentViewModelOwnerProducer): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
