/*
 * Wraps a transaction code string, built through the of factory.
 */
package app.payment.model

data class Transaction private constructor(
    val value: String
) {
    companion object {
        fun of(value: String) = Transaction(value)
    }
}
