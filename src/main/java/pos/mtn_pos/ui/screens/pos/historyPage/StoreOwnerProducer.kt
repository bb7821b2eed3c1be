/*
 * Casts the produced owner to ViewModelStoreOwner, throwing ClassCastException if it is anything
 * else.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
