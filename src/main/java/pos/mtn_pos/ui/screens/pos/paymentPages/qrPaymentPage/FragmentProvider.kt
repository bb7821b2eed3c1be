/*
 * Returns the same fragment on every call, for use where a producer function is expected.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
