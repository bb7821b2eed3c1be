/*
 * Pairs a currency's brief name with an integer fractional value.
 */
package app.payment.model

data class Currency(
    val brief: String,
    val fractional: Int
)
