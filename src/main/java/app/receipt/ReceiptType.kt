package app.receipt

object ReceiptType {

    /** Stored form of a key: the text reversed; decode undoes it. */
    @JvmStatic
    fun encode(value: String): String = value.reversed()

    @JvmStatic
    fun decode(value: String): String = value.reversed()

    /** Only ASCII 'a'..'z' and 'A'..'Z'. */
    @JvmStatic
    fun isLetter(c: Char): Boolean = c in 'a'..'z' || c in 'A'..'Z'
}
