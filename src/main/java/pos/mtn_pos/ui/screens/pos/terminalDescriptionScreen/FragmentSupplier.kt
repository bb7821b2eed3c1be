/*
 * Wraps a fragment as a function returning that same fragment.
 */
package pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val f: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = f
}
