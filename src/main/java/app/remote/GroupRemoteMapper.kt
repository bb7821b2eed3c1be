/*
 * Turns a parsed report group into the app's ReportGroup, renaming receipts to invoices.
 */
package app.remote

import app.payment.model.ReportGroup

fun GroupRemote.asExternal() = ReportGroup(
    system = system,
    description = description,
    invoices = receipts,
    amount = amount,
    currency = currencyRemote.asExternal()
)
