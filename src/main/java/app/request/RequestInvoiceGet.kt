package app.request

import V0.b_2
import app.base.Request

/**
 * Both fields have defaults, 0 and "", so either may be left unset.
 */
data class RequestInvoiceGet(
    @b_2("Invoice")
    var receiptNumber: Long = 0,

    @b_2("Transaction")
    var transactionNumber: String = ""

) : Request
