/*
 * Producer returning the fixed fragment it was built with; OwnerStoreProducer consumes it.
 */
package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment): () -> Fragment {

    override fun invoke(): Fragment {
        return this.fragment
    }
    
}
