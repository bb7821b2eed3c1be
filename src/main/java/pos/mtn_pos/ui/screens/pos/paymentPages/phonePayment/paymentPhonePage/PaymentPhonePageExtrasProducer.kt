/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner. Extras from extrasProducer
 * win when they are non-null. Otherwise the owner's default extras are used if it has a default
 * factory, and CreationExtras.Empty is used if it does not.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PaymentPhonePageExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override operator fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        // Reading the lazy value here resolves the owner only when extras are first needed.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
