/*
 * Returns the fragment it wraps, for use as the view model store owner.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) :
    () -> Any {
    override fun invoke() = fragment
}
