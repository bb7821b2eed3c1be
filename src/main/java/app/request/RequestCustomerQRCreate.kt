package app.request

import V0.b_2
import app.base.Request

/**
 * None of the four fields has a default, so every request must supply all of them.
 */
data class RequestCustomerQRCreate(
    @b_2("Invoice")
    var receiptNumber: Long,

    @b_2("Session")
    var sessionNumber: Long,

    @b_2("Amount")
    var amount: Long,

    @b_2("QrCustomer")
    var qrCustomer: String

) : Request
