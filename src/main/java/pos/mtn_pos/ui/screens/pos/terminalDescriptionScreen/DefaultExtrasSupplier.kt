/*
 * Supplies the CreationExtras used to create view models: it resolves the lazy store owner and
 * returns that owner's default extras when it provides them, or empty extras otherwise.
 */
package pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultExtrasSupplier(private val p: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val explicit = extrasProducer?.invoke()
        if (explicit != null) return explicit
        // Reading p.value resolves the lazy owner on first invocation.
        val owner = p.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
