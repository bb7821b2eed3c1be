/*
 * Turns the fragment from FragmentProducer into a ViewModelStoreOwner by casting; the cast throws
 * if the fragment is not one.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(ownerProducer: FragmentProducer) : () -> ViewModelStoreOwner {

    private val ownerProducer: () -> Any = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
