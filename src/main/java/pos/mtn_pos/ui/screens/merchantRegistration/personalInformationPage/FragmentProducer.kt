/*
 * Hands back the same fragment on every call; StoreOwnerProducer wraps it as the store owner.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
