/*
 * Binds DataField items to rows: each row inflates DataFieldComponentBinding into a
 * DataFieldViewHolder, which is filled from the item at its position.
 */
package app.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.payment.model.DataField
import pos.mtn_pos.databinding.DataFieldComponentBinding

/**
 * Type 0 diffs fields by hashCode for identity and by parameterName for content.
 */
class DataFieldAdapter : ListAdapter<DataField, DataFieldViewHolder>(ItemDiffCallback(0)) {

    override fun onBindViewHolder(holder: DataFieldViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataFieldViewHolder {
        val binding = DataFieldComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataFieldViewHolder(binding)
    }
}
