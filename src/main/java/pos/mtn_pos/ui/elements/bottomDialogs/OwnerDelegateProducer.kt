/*
 * Resolves the lazy owner on each call and returns its view model store, typed as Any?.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import androidx.lifecycle.ViewModelStoreOwner

class OwnerDelegateProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> Any?{
    override fun invoke(): Any? = ownerDelegate.value.viewModelStore
}
