/*
 * Tests whether a character lies within the contiguous range '0' to '9'.
 */
package app.filter

object DigitRange {
    private val DIGIT_RANGE = '0'..'9'

    fun isDigit(c: Char): Boolean {
        return DIGIT_RANGE.first <= c && c <= DIGIT_RANGE.last
    }
}
