/*
 * Returns the fragment it was built with; ViewModelOwnerProducer casts it to a store owner.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
