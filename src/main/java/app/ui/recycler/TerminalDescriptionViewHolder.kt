/*
 * Fills one terminal description row: the item's icon resource goes to fieldIcon, and resolveText
 * turns its title and content into text using the row's context.
 */
package app.ui.recycler

import androidx.recyclerview.widget.RecyclerView
import app.extensions.resolveText
import pos.mtn_pos.databinding.TerminalDescriptionItemLayoutBinding
import pos.mtn_pos.ui.uiModels.TerminalDescriptionItem

class TerminalDescriptionViewHolder(
    val binding: TerminalDescriptionItemLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(terminalDescriptionItem: TerminalDescriptionItem) {
        binding.apply {
            fieldIcon.setImageResource(terminalDescriptionItem.icon)
            fieldContent.text = itemView.context.resolveText(terminalDescriptionItem.content)
            fieldTitle.text = itemView.context.resolveText(terminalDescriptionItem.title)
        }
    }
}
