package mask

import android.widget.TextView
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * A digit mask such as "____  ____": each underscore takes one digit, other characters are fixed.
 */
class TextMask(private val mask: String) {
    private var watcher: MaskFormatWatcher? = null

    private fun createMask(): MaskImpl = MaskImpl(
        mask.map {
            if (it == '_') Slot(null, Slot.SlotValidator { c -> c.isDigit() }) else PredefinedSlots.hardcodedSlot(it)
        }.toTypedArray(),
        true
    )

    /** Formats what is typed or set into the view from now on. */
    fun applyTo(view: TextView) {
        remove()
        watcher = MaskFormatWatcher(createMask()).also { it.installOn(view) }
    }

    fun remove() {
        watcher?.removeFromTextView()
        watcher = null
    }

    fun format(text: String): String = createMask().apply { format(text, text.length) }.toString()
}
