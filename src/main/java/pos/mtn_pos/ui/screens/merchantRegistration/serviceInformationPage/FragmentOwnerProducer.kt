/*
 * Hands back the fragment it was built with each time it is invoked.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment

}
