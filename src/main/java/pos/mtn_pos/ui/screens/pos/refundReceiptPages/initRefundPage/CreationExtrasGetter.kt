/*
 * Resolves creation extras for a view model from a lazily held store owner, reading the lazy value
 * only when the getter is invoked.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

// Uses the owner's default creation extras, or empty extras when it has none.
internal class CreationExtrasGetter
constructor(
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)? = null

    // An owner without HasDefaultViewModelProviderFactory fails the safe cast, so the chain ends
    // at CreationExtras.Empty and never returns null.
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras
                .Empty
}
