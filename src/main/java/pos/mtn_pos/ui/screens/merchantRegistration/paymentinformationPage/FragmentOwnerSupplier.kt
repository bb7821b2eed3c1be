/*
 * Producer that returns the fragment it was constructed with on every call.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import androidx.fragment.app.Fragment

class FragmentOwnerSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
