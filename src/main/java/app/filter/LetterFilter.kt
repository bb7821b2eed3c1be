/*
 * Mask-slot validator that accepts exactly what ReceiptType.isLetter approves; like the other
 * filters, it equals only itself and returns a constant hash.
 */
package app.filter

import ru.tinkoff.decoro.slots.Slot.SlotValidator as CharValidator
import app.receipt.ReceiptType

class LetterFilter : CharValidator {
    override fun validate(c: Char): Boolean
        = ReceiptType.isLetter(c)

    override fun equals(other: Any?): Boolean {
        return other != null
                && other is LetterFilter
                && other === this
    }

    override fun hashCode(): Int {
        return 15546 * -1
    }
}
