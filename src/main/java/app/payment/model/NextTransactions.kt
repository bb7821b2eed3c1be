/*
 * Carries a list of receipts, any of which may be null, plus an integer total, exposed as an
 * ExternalHistory.
 */
package app.payment.model

data class NextTransactions(
    val receipts: List<Receipt?>,
    val total: Int
) : ExternalHistory {

    override fun hashCode(): Int = total * 31 + receipts.hashCode()

    override fun toString(): String = "NextTransactions(total=$total, receipts=$receipts)"
}
