/*
 * Supplies the view model factory: the lazily resolved store owner's default factory when it has
 * one, otherwise the fragment's own default factory.
 */
package pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DefaultFactorySupplier(
    private val f: Fragment,
    private val p: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved when invoked, not at construction.
        val owner = p.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else f.defaultViewModelProviderFactory
    }
}
