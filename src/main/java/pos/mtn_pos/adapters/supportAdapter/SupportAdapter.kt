/*
 * RecyclerView list of support entries; each row shows an icon, a title and an optional second
 * line, and runs its item's action on tap. ListAdapter diffs submitted lists off the main thread
 * using DIFF.
 */
package pos.mtn_pos.adapters.supportAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pos.mtn_pos.databinding.SupportItemLayoutBinding
import pos.mtn_pos.ui.uiModels.SupportItem

class SupportAdapter : ListAdapter<SupportItem, SupportAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: SupportItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SupportItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            fieldIcon.setImageResource(item.icon)
            fieldTitle.setText(item.title)
            // The second line shows only when the item has one.
            fieldContent.visibility = if (item.content == null) View.GONE else View.VISIBLE
            // When content is null, a reused row keeps its old text, only hidden.
            item.content?.let { fieldContent.setText(it) }
            // The listener is replaced on every bind, so a recycled row runs the current item's
            // onClick.
            root.setOnClickListener { item.onClick() }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SupportItem>() {
            // The title is the row's identity, so two items with the same title are matched as one
            // row.
            override fun areItemsTheSame(oldItem: SupportItem, newItem: SupportItem) = oldItem.title == newItem.title
            override fun areContentsTheSame(oldItem: SupportItem, newItem: SupportItem) = oldItem == newItem
        }
    }
}
