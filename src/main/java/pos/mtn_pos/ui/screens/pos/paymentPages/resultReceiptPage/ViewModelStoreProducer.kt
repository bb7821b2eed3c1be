/*
 * Returns the ViewModelStore of the lazily resolved owner; by Lazy semantics the owner is resolved
 * on the first call and reused after that.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
