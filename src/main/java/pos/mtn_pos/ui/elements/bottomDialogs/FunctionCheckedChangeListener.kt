/*
 * Adapts a Kotlin function to the checked-change listener interface, passing the button and its
 * new checked state straight through.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import android.widget.CompoundButton

internal class FunctionCheckedChangeListener(private val function: (CompoundButton, Boolean) -> Unit) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        function.invoke(button, isChecked)
    }
}
