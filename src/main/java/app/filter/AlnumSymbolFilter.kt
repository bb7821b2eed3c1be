/*
 * Accepts a slot character that is a digit, passes ReceiptType.isLetter, or appears in the allowed
 * symbol array.
 */
package app.filter

import ru.tinkoff.decoro.slots.Slot.SlotValidator as CharValidator
import app.receipt.ReceiptType

class AlnumSymbolFilter(private val allowedSymbols: Array<Char>) : CharValidator {
    override fun validate(c: Char): Boolean {
        return DigitRange.isDigit(c)
                || ReceiptType.isLetter(c)
                || allowedSymbols.contains(c)
    }

    /**
     * Equal only to the same instance, so filters with identical symbols still differ; the hash is
     * constant.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
                && other is AlnumSymbolFilter
                && other === this
    }

    override fun hashCode(): Int {
        return 15545 * -1
    }
}
