/*
 * Shows Z-report rows in a RecyclerView, inflating one row binding per holder and diffing lists
 * through ItemDiffCallback(4). Each holder gets the adapter itself, so bind can format amounts
 * with the adapter's shared AmountDecorator.
 */
package app.zreport

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import pos.mtn_pos.databinding.ZReportRowBinding

import app.ui.recycler.ItemDiffCallback
import decorators.AmountDecorator

class ZReportAdapter(val amountDecorator: AmountDecorator) : ListAdapter<ZReportRow, ZReportViewHolder>(
    ItemDiffCallback(4)) {

    override fun onBindViewHolder(holder: ZReportViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZReportViewHolder {
        val binding = ZReportRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        // Passes the adapter so the holder can reach amountDecorator during bind.
        return ZReportViewHolder(
            this,
            binding
        )
    }
}
