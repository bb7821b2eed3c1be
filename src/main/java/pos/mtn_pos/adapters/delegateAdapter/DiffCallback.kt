/*
 * Compares DelegateItem rows for DiffUtil. Identity is decided by equal hash codes and content by
 * equals, so both follow the item classes' own equals and hashCode.
 */
package pos.mtn_pos.adapters.delegateAdapter

import androidx.recyclerview.widget.DiffUtil

class DiffCallback : DiffUtil.ItemCallback<DelegateItem>() {

    override fun areContentsTheSame(oldItem: DelegateItem, newItem: DelegateItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: DelegateItem, newItem: DelegateItem): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }
}
