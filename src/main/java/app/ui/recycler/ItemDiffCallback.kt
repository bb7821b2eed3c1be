/*
 * Gives DiffUtil two checks per item class, chosen by type: 0 DataField, 1 Document, 2 Receipt, 3
 * ListItem, and any other value ZReportRow. DiffUtil first pairs old and new items with
 * areItemsTheSame, then calls areContentsTheSame on each pair to decide which rows to rebind.
 */
package app.ui.recycler

import androidx.recyclerview.widget.DiffUtil
import app.payment.model.DataField
import app.payment.model.Receipt
import app.zreport.ZReportRow
import app.document.Document
import app.document.key
import items.ListItem

/** Diff callback shared by the adapters; [type] selects which item class is compared. */
class ItemDiffCallback<T : Any>(val type: Int) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when (type) {
            0 -> (oldItem as DataField).hashCode() == (newItem as DataField).hashCode()
            // Photos are matched by their bitmap's generationId, so two documents with null
            // bitmaps count as the same item.
            1 -> (oldItem as Document).bitmap?.generationId == (newItem as Document).bitmap?.generationId
            2 -> (oldItem as Receipt).hashCode() == (newItem as Receipt).hashCode()
            3 -> (oldItem as ListItem) == (newItem as ListItem)
            else -> (oldItem as ZReportRow).hashCode() == (newItem as ZReportRow).hashCode()
        }
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when (type) {
            0 -> (oldItem as DataField).parameterName == (newItem as DataField).parameterName
            1 -> (oldItem as Document).key == (newItem as Document).key
            2 -> (oldItem as Receipt).invoiceNumber == (newItem as Receipt).invoiceNumber
            // ListItem identity uses equals, while its content check compares hashCode.
            3 -> (oldItem as ListItem).hashCode() == (newItem as ListItem).hashCode()
            else -> (oldItem as ZReportRow).hashCode() == (newItem as ZReportRow).hashCode()
        }
    }
}
