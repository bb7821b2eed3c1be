/*
 * Casts whatever the producer returns to ViewModelStoreOwner, and throws ClassCastException if the
 * value is not one.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
