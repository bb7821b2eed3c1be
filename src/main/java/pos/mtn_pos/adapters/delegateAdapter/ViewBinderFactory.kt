/*
 * Builds the bind step for an adapter delegate view holder, chosen by kind: 0 is the header, 1 is
 * a list row, and any other value is a photo grid. Each branch registers a bind block that casts
 * the holder's binding and item to that kind's types. Each instance must therefore be paired with
 * the matching inflater and type matcher, or the casts fail at bind time.
 */
package pos.mtn_pos.adapters.delegateAdapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.recycler.PhotoAdapter
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import items.HeaderItem
import items.ListItem
import items.RecyclerItem
import pos.mtn_pos.databinding.HeaderItemLayoutBinding
import pos.mtn_pos.databinding.ListItemLayoutBinding
import pos.mtn_pos.databinding.RecyclerViewLayoutBinding

class ViewBinderFactory(private val kind: Int) : (AdapterDelegateViewBindingViewHolder<DelegateItem, ViewBinding>) -> Unit {
    companion object {
        val headerBinder = ViewBinderFactory(0)
        val itemBinder = ViewBinderFactory(1)
        val recyclerBinder = ViewBinderFactory(2)
    }

    override fun invoke(binder: AdapterDelegateViewBindingViewHolder<DelegateItem, ViewBinding>) {
        when (kind) {
            0 -> binder.bind {
                val headerUi = binder.binding as HeaderItemLayoutBinding
                headerUi.root.text = binder.context.getString((binder.item as HeaderItem).textResId)
            }
            1 -> binder.bind {
                val listUi = binder.binding as ListItemLayoutBinding
                // The label comes from a string resource ID, while the value text is set exactly
                // as the item holds it.
                listUi.name.text = binder.context.getString((binder.item as ListItem).nameResId)
                listUi.value.text = (binder.item as ListItem).value
            }
            else -> binder.bind {
                val recyclerUi = binder.binding as RecyclerViewLayoutBinding
                val recyclerView = recyclerUi.root
                // Each bind creates a new two-column grid manager and a new PhotoAdapter, so a
                // recycled holder gets fresh ones every time it is bound.
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                val adapter = PhotoAdapter(null)
                adapter.submitList((binder.item as RecyclerItem).items)
                recyclerView.adapter = adapter
            }
        }
    }
}
