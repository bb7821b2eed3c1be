/*
 * Fills one Z-report row view, hiding the title when it is empty and showing the count and the
 * formatted amount. Closing lines get a primary-colour background and bold count and amount text.
 */
package app.zreport

import app.di.component.ColorResources

import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pos.mtn_pos.databinding.ZReportRowBinding

import app.extensions.hide
import app.extensions.show

class ZReportViewHolder(
    private val adapter: ZReportAdapter,
    private val binding: ZReportRowBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(zReportRow: ZReportRow) {
        // The title is shown again explicitly because a recycled holder may have hidden it for an
        // earlier row.
        if (zReportRow.title.isEmpty()) binding.zReportTitle.hide()
        else {
            binding.zReportTitle.show()
            binding.zReportTitle.text = zReportRow.title
        }
        binding.zReportCount.text = zReportRow.countTransactions
        val amount = adapter.amountDecorator.format(zReportRow.amount)
        binding.zReportAmount.text = amount

        // Both branches set the background and the typefaces, because recycled views keep the
        // previous row's styling.
        if (zReportRow.endingLine) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context, ColorResources.primary
                )
            )
            binding.zReportCount.setTypeface(binding.zReportCount.typeface, Typeface.BOLD)
            binding.zReportAmount.setTypeface(binding.zReportAmount.typeface, Typeface.BOLD)

        } else {
            // Typeface.create with NORMAL undoes the bold left on a view reused from an ending
            // line.
            binding.zReportCount.typeface = Typeface.create(binding.zReportCount.typeface, Typeface.NORMAL)
            binding.zReportAmount.typeface = Typeface.create(binding.zReportAmount.typeface, Typeface.NORMAL)
            binding.root.background = null

        }
    }

}
