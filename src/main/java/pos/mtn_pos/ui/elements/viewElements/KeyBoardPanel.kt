/*
 * Numeric keypad that forwards key presses to whichever IndexPageInputHandler is set. The ten
 * digit buttons send their tag, the delete button clears the input on a tap and removes the last
 * digit on a long press, and the zeros button appends three zeros. Presses before setListener, or
 * after detachListeners, do nothing because the listener is null.
 */
package pos.mtn_pos.ui.elements.viewElements

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import pos.mtn_pos.databinding.DgKeyboardBinding
import pos.mtn_pos.ui.screens.pos.indexPage.IndexPageInputHandler

class KeyBoardPanel(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding: DgKeyboardBinding = DgKeyboardBinding.inflate(
        LayoutInflater.from(context), this, false
    )
    private val buttons = arrayOf(
        binding.dgButton0, binding.dgButton1, binding.dgButton2, binding.dgButton3,
        binding.dgButton4, binding.dgButton5, binding.dgButton6, binding.dgButton7,
        binding.dgButton8, binding.dgButton9
    )

    private var listener: IndexPageInputHandler? = null

    init {
        this.addView(binding.root)

        buttons.forEach { button ->
            button.setOnClickListener { onDigitClick(it) }
        }

        binding.dgDelButton.setOnClickListener { onClearClick() }
        // Returning true consumes the long press, so the tap handler does not also clear the
        // input.
        binding.dgDelButton.setOnLongClickListener { onBackspaceLongPress();true }
        binding.dgZerosButton.setOnClickListener { onEnterClick() }
    }

    /**
     * Removes every button handler as well as the listener; a later setListener call does not
     * reattach the click handlers, so the panel stays inert.
     */
    fun detachListeners() {
        buttons.forEach { it.setOnClickListener(null)  }

        binding.dgDelButton.setOnClickListener(null)
        binding.dgDelButton.setOnLongClickListener(null)
        binding.dgZerosButton.setOnClickListener(null)
        listener = null
    }

    fun setListener(handler: IndexPageInputHandler?) {
        listener = handler
    }

    private fun onDigitClick(view: View) {
        // Each button's digit comes from its tag, not its place in the array; a button without a
        // tag is ignored.
        val digit = view.tag?.toString() ?: return
        listener?.appendDigit(digit)
    }
    private fun onEnterClick(){ listener?.appendTripleZero() }

    private fun onClearClick() {
          listener?.clearInput()
    }

    private fun onBackspaceLongPress() { listener?.deleteLastDigit() }
}
