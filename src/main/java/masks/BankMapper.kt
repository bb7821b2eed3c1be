/*
 * Checks bank account numbers against a bank's mask and builds the field hint from it.
 */
package masks

/**
 * Bank account masks: 9 a digit, a a letter, - a fixed separator, any other character a letter or
 * a digit (the same symbols as app/filter/MaskedInputFilter).
 */
object BankMapper {

    /**
     * The separators typed by the mask are ignored, so "1234-5678-90" fits "9999-9999-99".
     */
    fun matchesMask(value: String, mask: String): Boolean {
        // Spaces and hyphens are removed from the value but only hyphens from the mask, so a space
        // in a mask still needs a letter or digit.
        val text = value.replace(" ", "").replace("-", "")
        val slots = mask.replace("-", "")
        // "1234567890" fits "9999-9999-99" with its 10 slots; an eleventh digit fails here.
        if (text.length != slots.length) return false
        return slots.indices.all { i ->
            val c = text[i]
            when (slots[i]) {
                '9' -> c in '0'..'9'
                'a' -> c.isLetter()
                else -> c.isLetterOrDigit()
            }
        }
    }

    /**
     * The hint shown in the account fields: 0 for a digit, A for a letter, X for either.
     */
    fun maskHint(mask: String): String = mask.map { c ->
        when (c) {
            '9' -> '0'
            'a' -> 'A'
            '-' -> '-'
            else -> 'X'
        }
    }.joinToString("")
}
