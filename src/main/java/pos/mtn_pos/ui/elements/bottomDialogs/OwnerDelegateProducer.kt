package pos.mtn_pos.ui.elements.bottomDialogs

import androidx.fragment.app.B0_2
import androidx.lifecycle.ViewModelStoreOwner

class OwnerDelegateProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> Any?{
    /**
     * Reads the store on every call instead of keeping it.
     */
    override fun invoke(): Any? = B0_2.h(ownerDelegate).viewModelStore
}
