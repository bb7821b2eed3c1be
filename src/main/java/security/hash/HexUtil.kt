/*
 * Hex helpers plus a lookup that finds which segment of a segmented buffer holds a given byte
 * offset. findSegment binary-searches the buffer's segment offsets, and hexDigitValue and
 * getHexDigits convert between characters and nibble values. createDigester only wraps the
 * algorithm name in a MessageDigester.
 */
package security.hash

import buffer.Segments

object HexUtil {
    private val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    // Binary search for the segment that holds the byte at [offset].
    fun findSegment(input: Segments, offset: Int): Int {
        // The search needs offsets sorted in ascending order; it looks for the first entry that is
        // at least offset + 1.
        val offsets = input.segmentOffsets()
        val target = offset + 1
        var high = input.segments().size - 1
        var low = 0
        while (true
        ) {
            val havelow = Integer.compare(low, high)
            if (havelow > 0) break
            // Kotlin applies + before infix ushr, so this is (low + high) >>> 1.
            val mid = low + high ushr 1
            val value = offsets[mid]
            val comparison = Integer.compare(value, target)
            if (comparison < 0)
                low = mid + 1
            else {
                if (comparison <= 0) return mid
                high = mid - 1
            }
        }
        // Equal to low, the insertion point. With offsets [3, 7, 10] and offset 4, the target is
        // 5: mid 1 gives 7 > 5 so high = 0, then mid 0 gives 3 < 5 so low = 1, and the result is
        // segment 1.
        return (-low - 1).inv()
    }

    fun createDigester(id: String): MessageDigester {
        return MessageDigester(id)
    }

    /**
     * Accepts upper and lower case, so 'c' and 'C' both give 12; any other character throws.
     */
    fun hexDigitValue(x: Char): Int {
        val value: Int
        if (('0' > x || '9' < x)) {
            if ('a' <= x && 'f' >= x)
                value = ((x - 'a') + 10)
            else
                if ('A' <= x && 'F' >= x)
                    value = ((x - 'A') + 10)
                else
                    throw IllegalArgumentException("Unexpected hex digit: ${x}")
        } else
            value = (x - '0')
        return value
    }

    /**
     * Hands back the same array on every call, with lowercase digits indexed by nibble value, so
     * index 10 is 'a'.
     */
    fun getHexDigits(): CharArray {
        return HexUtil.HEX_DIGITS
    }
}
