/*
 * Returns the wrapped fragment on every call, giving ViewModelStoreOwnerProducer its owner.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
