package pos.mtn_pos.ui.screens.pos.terminalActivate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Store producer for the viewModels() delegate: the store of the lazily resolved owner.
class OwnerStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * The owner resolves on first call, not when this supplier is built.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
