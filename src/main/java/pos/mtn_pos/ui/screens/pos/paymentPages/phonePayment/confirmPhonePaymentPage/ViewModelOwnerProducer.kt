/*
 * Adapts an OwnerFragmentProducer into a ViewModelStoreOwner producer by casting the fragment it
 * returns to ViewModelStoreOwner.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(ownerProducer: OwnerFragmentProducer) :
    Function0<ViewModelStoreOwner> {
    private val ownerProducer: Function0<Any?> = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner;
    }
}
