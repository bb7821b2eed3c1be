package app.receipt

object ReceiptType {

    /** Stored form of a key: the text reversed; decode undoes it. */
    fun encode(value: String): String = value.reversed()

    fun decode(value: String): String = value.reversed()

    /** Only ASCII 'a'..'z' and 'A'..'Z'. */
    fun isLetter(c: Char): Boolean = c in 'a'..'z' || c in 'A'..'Z'
}
