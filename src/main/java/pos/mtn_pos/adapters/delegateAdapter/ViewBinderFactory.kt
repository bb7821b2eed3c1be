package pos.mtn_pos.adapters.delegateAdapter

import A1.b_2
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

class ViewBinderFactory(private val kind: Int) : (b_2<DelegateItem, ViewBinding>) -> Unit {
    companion object {
        val headerBinder = ViewBinderFactory(0)
        val itemBinder = ViewBinderFactory(1)
        val recyclerBinder = ViewBinderFactory(2)
    }

    /**
     * Kind must use the same code as BindingInflater and ItemTypeMatcher for a delegate, or the
     * casts below throw ClassCastException.
     */
    override fun invoke(binder: b_2<DelegateItem, ViewBinding>) {
        when (kind) {
            0 -> binder.u {
                val headerUi = binder.v() as HeaderItemLayoutBinding
                headerUi.root.text = binder.w().getString((binder.x() as HeaderItem).textResId())
            }
            1 -> binder.u {
                val listUi = binder.v() as ListItemLayoutBinding
                listUi.name.text = binder.w().getString((binder.x() as ListItem).nameResId())
                listUi.value.text = (binder.x() as ListItem).value()
            }
            else -> binder.u {
                val recyclerUi = binder.v() as RecyclerViewLayoutBinding
                val recyclerView = recyclerUi.root
                // A fresh layout manager and PhotoAdapter are built every time this block runs, so
                // nothing carries over between items.
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context)
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                val adapter = PhotoAdapter(null)
                adapter.submitList((binder.x() as RecyclerItem).items())
                recyclerView.adapter = adapter
            }
        }
    }
}
