/*
 * Adapts FragmentOwnerSupplier into a ViewModelStoreOwner producer, returning the fragment it
 * wraps on each call.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(
    private val ownerProducer: FragmentOwnerSupplier
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
