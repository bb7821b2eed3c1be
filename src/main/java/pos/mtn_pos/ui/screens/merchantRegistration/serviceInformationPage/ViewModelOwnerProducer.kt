/*
 * Supplies the fragment from a FragmentOwnerProducer as the ViewModelStoreOwner, since a Fragment
 * is one.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: FragmentOwnerProducer
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()

}
