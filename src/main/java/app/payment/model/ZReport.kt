/*
 * Summarises a session's invoice count, amount and report groups; equality, hashing and text are
 * written by hand and cover every field, including receipt.
 */
package app.payment.model

class ZReport(
    val session: Long,
    val invoices: Long,
    val amount: Long,
    val groups: List<ReportGroup>
) {
    /**
     * Every instance gets this same empty value, so it never makes two reports unequal and adds
     * the same amount to every hash.
     */
    val receipt: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZReport) return false

        if (session != other.session) return false
        if (invoices != other.invoices) return false
        if (amount != other.amount) return false
        if (groups != other.groups) return false
        if (receipt != other.receipt) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the order equals compares them, so reports that
     * compare equal hash alike.
     */
    override fun hashCode(): Int {
        var result = session.hashCode()
        result = 31 * result + invoices.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + groups.hashCode()
        result = 31 * result + receipt.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZReport(Session=$session, Invoices=$invoices, Amount=$amount, groups=$groups, Receipt=$receipt)"
    }
}
