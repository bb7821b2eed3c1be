/*
 * Maps a numeric kind to the view binding inflated for an adapter row: 0 is the header, 1 is a
 * list item, and any other value is the nested recycler layout. Every inflation passes false, so
 * the parent is used only for layout params and the view is not attached.
 */
package pos.mtn_pos.adapters.delegateAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import pos.mtn_pos.databinding.HeaderItemLayoutBinding
import pos.mtn_pos.databinding.ListItemLayoutBinding
import pos.mtn_pos.databinding.RecyclerViewLayoutBinding

/**
 * The shape adapter delegates use to create a row's binding from an inflater and a parent.
 */
typealias VHCreator = (LayoutInflater, ViewGroup) -> ViewBinding

class BindingInflater(private val kind: Int) : VHCreator {

    companion object {
        val headerCreator = BindingInflater(0)
        val itemCreator = BindingInflater(1)
        val recyclerCreator = BindingInflater(2)
    }

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        when (kind) {
            0 -> HeaderItemLayoutBinding.inflate(inflater, parent, false)
            1 -> ListItemLayoutBinding.inflate(inflater, parent, false)
            else -> RecyclerViewLayoutBinding.inflate(inflater, parent, false)
        }
}
