/*
 * Picks the view model factory when invoked, so the lazy owner is only resolved on first use
 * rather than at construction.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

// Prefers the owner's default factory and falls back to the fragment's.
internal class DefaultFactoryGetter
constructor(
    private val viewModelOwner: androidx.fragment.app.Fragment,
    private val ownerDelegate: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    // The fragment's own default factory is the fallback when the owner has none, so the result is
    // never null.
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: viewModelOwner.defaultViewModelProviderFactory
}
