/*
 * Supplies CreationExtras for creating a view model. A non-null result from the extras producer
 * comes first. Otherwise it uses the owner's default extras when the owner has a default factory,
 * and else CreationExtras.Empty.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null;
    override fun invoke(): CreationExtras {
        val producer: Function0<CreationExtras?>? = extrasProducer;
        if (producer != null) {
            val invoke = producer()
            if (invoke != null) return invoke
        }
        // Reading the Lazy here, rather than in the constructor, resolves the owner only when
        // extras are requested.
        val owner = ownerDelegate.value;
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty;
    }

}
