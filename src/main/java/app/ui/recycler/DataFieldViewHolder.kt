/*
 * Holds a row's binding; bind overwrites its title and value with a DataField's parameter name and
 * data.
 */
package app.ui.recycler

import androidx.recyclerview.widget.RecyclerView
import app.payment.model.DataField
import pos.mtn_pos.databinding.DataFieldComponentBinding

class DataFieldViewHolder(
    private val binding: DataFieldComponentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dataField: DataField) {
        binding.title.text = dataField.parameterName
        binding.data.text = dataField.data
    }
}
