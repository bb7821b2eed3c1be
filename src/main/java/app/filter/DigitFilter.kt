/*
 * Mask-slot validator that accepts only the characters '0' to '9'; equality is by identity, with a
 * fixed hash code.
 */
package app.filter

import ru.tinkoff.decoro.slots.Slot.SlotValidator as CharValidator

class DigitFilter : CharValidator {
    override fun validate(c: Char): Boolean
        = DigitRange.isDigit(c)

    override fun equals(other: Any?): Boolean {
        return other != null
                && other is DigitFilter
                && other === this
    }

    override fun hashCode(): Int {
        return 15743 * -1
    }
}
