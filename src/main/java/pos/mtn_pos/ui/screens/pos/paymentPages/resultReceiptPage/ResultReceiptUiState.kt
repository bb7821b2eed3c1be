/*
 * Immutable display state of the result receipt page, holding the amount and currency as text, the
 * receipt number, an icon value, transaction text, a flag for showing that field, and error text.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

data class ResultReceiptUiState(
    val amount: String,
    val currency: String,
    val receiptNumber: Long,
    val description: String,
    val resultIcon: Int,
    val transaction: String,
    val visibleTransactionField: Boolean,
    val error: String
) {
    /**
     * Prints the prefix UiState where the data class would print its class name; the fields follow
     * in constructor order.
     */
    override fun toString(): String =
        "UiState(amount=" + amount + ", currency=" + currency + ", receiptNumber=" + receiptNumber +
            ", description=" + description + ", resultIcon=" + resultIcon + ", transaction=" + transaction +
            ", visibleTransactionField=" + visibleTransactionField + ", error=" + error + ")"
}
