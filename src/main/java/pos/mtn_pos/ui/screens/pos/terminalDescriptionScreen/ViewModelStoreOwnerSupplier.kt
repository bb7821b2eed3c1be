/*
 * Casts the given function's result to ViewModelStoreOwner; a result that is not an owner throws
 * ClassCastException.
 */
package pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerSupplier(private val p: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = p() as ViewModelStoreOwner
}
