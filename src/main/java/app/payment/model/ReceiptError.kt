/*
 * Pairs a receipt error number with its message text.
 */
package app.payment.model

data class ReceiptError(
    val number: Int,
    val message: String
)
