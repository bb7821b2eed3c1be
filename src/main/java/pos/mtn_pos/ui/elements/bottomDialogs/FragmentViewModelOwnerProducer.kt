/*
 * Hands back the same fragment it was built with on every call.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import androidx.fragment.app.Fragment

class FragmentViewModelOwnerProducer(private val thisViewModels: Fragment): () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
