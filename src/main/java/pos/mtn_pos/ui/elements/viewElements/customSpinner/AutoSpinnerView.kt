/*
 * Read-only dropdown field that remembers the chosen LabeledId. Touch, focus, cursor and
 * suggestions are turned off, and selectItem picks the entry from the adapter by id.
 */
package pos.mtn_pos.ui.elements.viewElements.customSpinner

import adapters.DictionariesSpinnerAdapter
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import app.model.LabeledId
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class AutoSpinnerView(context: Context, attr: AttributeSet): MaterialAutoCompleteTextView(context, attr) {
    private var selectedItem: LabeledId? = null

    init {
        includeFontPadding = false
        isClickable = false
        isFocusable = false
        isLongClickable = false

        isCursorVisible = false
        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        linksClickable = false
    }

    fun getSelectedItem(): LabeledId? = selectedItem

    /**
     * Nothing changes if the adapter is not a DictionariesSpinnerAdapter or has no item with this
     * id. The stored item is the adapter's own instance, and passing false to setText stops the
     * dropdown from filtering.
     */
    fun selectItem(item: LabeledId) {
        (adapter as? DictionariesSpinnerAdapter)?.let { adapter ->
            adapter.items.firstOrNull { it.id == item.id }?.let { found ->
                selectedItem = found
                setText(found.name, false)
            }
        }
    }
}
