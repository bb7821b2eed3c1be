/*
 * Nothing is resolved when the supplier is created. The owner Lazy is read only when the delegate
 * invokes it.
 */
package pos.mtn_pos.ui.screens.pos.terminalActivate

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Factory producer for the viewModels() delegate: the owner's default factory, else the fragment's.
class OwnerFactorySupplier(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy, so the owner is computed at most once.
        val owner = ownerDelegate.value
        // The safe cast gives null for an owner without a default factory, which selects the
        // fragment's factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
