/*
 * Displays TerminalDescriptionItem rows with a plain RecyclerView.Adapter that reads items and
 * count straight from the list it was given. It does no diffing, so changes to that list appear
 * only after a notify call.
 */
package app.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.di.component.AnimationIds
import pos.mtn_pos.databinding.TerminalDescriptionItemLayoutBinding
import pos.mtn_pos.ui.uiModels.TerminalDescriptionItem

class TerminalDescriptionAdapter(private val listOfTerminalData: MutableList<TerminalDescriptionItem>) :
    RecyclerView.Adapter<TerminalDescriptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TerminalDescriptionViewHolder {
        val binding = TerminalDescriptionItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TerminalDescriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TerminalDescriptionViewHolder, position: Int) {
        holder.binding.root.apply {
            // The row animation is loaded and set on every bind, including rebinds of recycled
            // rows.
            animation = AnimationUtils.loadAnimation(holder.itemView.context, AnimationIds.recycler_animation)
        }
        holder.bind(listOfTerminalData[position])
    }

    override fun getItemCount(): Int = listOfTerminalData.size

}
