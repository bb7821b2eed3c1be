package adapters

import android.content.Context
import android.widget.ArrayAdapter
import app.model.LabeledId
import pos.mtn_pos.R

/**
 * The list of an AutoSpinnerView: one row per item, showing its name.
 */
class DictionariesSpinnerAdapter(context: Context, val items: List<LabeledId>) :
    ArrayAdapter<LabeledId>(context, R.layout.spinner_item_layout, items)
