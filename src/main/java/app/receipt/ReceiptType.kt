/*
 * Stateless helpers: a self-inverse text reversal for stored keys, an ASCII-only letter test, and
 * two three-byte printer commands whose argument is cut to its low byte.
 */
package app.receipt

// Helpers the receipt code calls: the stored form of a key and the ESC/POS print commands.
object ReceiptType {

    /** Stored form of a key: the text reversed; decode undoes it. */
    @JvmStatic
    fun encode(value: String): String = value.reversed()

    /**
     * Reversing twice restores the input, so decode(encode(s)) equals s for every string.
     */
    @JvmStatic
    fun decode(value: String): String = value.reversed()

    /** Only ASCII 'a'..'z' and 'A'..'Z'. */
    @JvmStatic
    fun isLetter(c: Char): Boolean = c in 'a'..'z' || c in 'A'..'Z'

    /** ESC ! n: print mode (0 normal, 1 font B, 16 double height). */
    @JvmStatic
    fun printMode(mode: Int): ByteArray = byteArrayOf(27, 33, mode.toByte())

    /** ESC a n: justification (0 left, 1 centre, 2 right). */
    @JvmStatic
    fun alignment(align: Int): ByteArray = byteArrayOf(27, 97, align.toByte())
}
