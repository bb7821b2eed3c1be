package app.receipt

/**
 * Small text helpers: the stored key is kept reversed.
 */
object ReceiptType {
    @JvmStatic
    fun encode(value: String): String = value.reversed()

    @JvmStatic
    fun decode(value: String): String = value.reversed()

    @JvmStatic
    fun isLetter(c: Char): Boolean = c.isLetter()
}
