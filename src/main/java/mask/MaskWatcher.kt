/*
 * Applies a digit mask through the decoro library, either live on one bound text view or once on a
 * string; the mask is rebuilt from the pattern each time.
 */
package mask

import android.widget.TextView
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Keeps a text view's text in a mask: each "_" takes one digit, every other character is shown
 * as it is (a typed character equal to it is taken by it), and the text ends after the last digit
 * put in. "+ 963  ___" shows "963123" as "+ 963  123".
 */
class MaskWatcher(private val mask: String) {
    private var watcher: MaskFormatWatcher? = null

    private fun createMask(): MaskImpl = MaskImpl(
        mask.map {
            if (it == '_') Slot(null, Slot.SlotValidator { c -> c.isDigit() }) else PredefinedSlots.hardcodedSlot(it)
        }.toTypedArray(),
        true
    )

    fun bind(textView: TextView) {
        // Removing any earlier watcher first stops a second bind from leaving two watchers, or one
        // still on an old view.
        unbind()
        watcher = MaskFormatWatcher(createMask()).also { it.installOn(textView) }
    }

    fun unbind() {
        watcher?.removeFromTextView()
        watcher = null
    }

    /**
     * Uses a fresh mask on each call, so formatting never touches the bound watcher.
     */
    fun format(input: CharSequence): String = createMask().apply { format(input, input.length) }.toString()
}
