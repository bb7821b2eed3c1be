/*
 * Turns a pattern string into decoro slots and installs them on a TextInputEditText, with a length
 * limit that matches the slot count. setMask only stores the slot array, or clears it when
 * MaskCheck rejects the pattern, so attach must run afterwards for a new mask to take effect. Only
 * one watcher is kept: attach detaches the previous one before installing, and detach removes it
 * and forgets it.
 */
package app.filter

import android.text.InputFilter
import com.google.android.material.textfield.TextInputEditText
import ru.tinkoff.decoro.MaskImpl as SlotMask
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot as MaskSlot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher as MaskWatcher
import app.util.MaskCheck

class MaskedInputFilter {

    private var controller: MaskWatcher? = null
    private var filters: Array<MaskSlot>? = null

    companion object {
        private const val MAX_LENGTH = 24
    }

    fun attach(editText: TextInputEditText) {
        // The limit equals the mask's slot count, so the pattern "99-99" gives 5; with no mask it
        // is 24.
        val length = filters?.size ?: MAX_LENGTH
        controller?.detachFromView()
        // Without a mask, fall back to MAX_LENGTH free-form slots
        val watcher = filters?.let { MaskWatcher(
                SlotMask(it, true)
            )
        } ?: MaskWatcher(
            SlotMask(
                MAX_LENGTH.lengthFilters().toTypedArray(),
                true
            )
        )
        controller = watcher
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        controller?.installOn(editText)
    }

    fun detach() {
        controller?.detachFromView()
        controller = null
    }

    fun setMask(mask: String) {
        filters = if (!MaskCheck.isValidMask(mask)) null else {
            // Maps each pattern character to one slot: 'a' takes a letter, '9' a digit, and '-'
            // becomes a fixed decoration. Any other character takes a letter or digit with no
            // extra symbols.
            mask.indices
                .map { i -> when(mask[i]) {
                    'a' -> MaskSlot(null, LetterFilter())
                    '9' -> MaskSlot(null, DigitFilter())
                    '-' -> PredefinedSlots.hardcodedSlot('-').withTags(MaskSlot.TAG_DECORATION)
                    else -> MaskSlot(null,
                        AlnumSymbolFilter(
                            emptyArray()
                        )
                    )
                } }.toTypedArray()
        }
    }

    /**
     * Builds the fallback slots, each accepting a letter, a digit or '-'.
     */
    private fun Int.lengthFilters(): List<MaskSlot> {
        return (0 until this)
            .map { MaskSlot(null, AlnumSymbolFilter(arrayOf('-'))) }
            .toList()
    }
}
