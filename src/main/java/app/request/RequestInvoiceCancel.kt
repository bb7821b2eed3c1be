package app.request

import V0.b_2
import app.base.Request

/**
 * receiptNumber has no default, so the invoice to cancel must always be passed.
 */
data class RequestInvoiceCancel(

    @b_2("Invoice")
    var receiptNumber: Long

) : Request
