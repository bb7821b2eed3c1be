package app.remote

import app.payment.model.Currency

/**
 * Convert the remote entity for external usage
 */
fun CurrencyRemote.asExternal() = Currency(
        brief = brief,
        fractional = fractional)

/**
 * Convert the external entity to the remote format
 */
fun Currency.asEntity() = CurrencyRemote(
        brief,
        fractional)
