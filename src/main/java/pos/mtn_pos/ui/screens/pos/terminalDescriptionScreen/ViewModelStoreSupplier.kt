/*
 * Returns the view model store of the lazily resolved owner, resolving it on first invocation.
 */
package pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreSupplier(private val p: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = p.value.viewModelStore
}
