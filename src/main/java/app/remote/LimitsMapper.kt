/*
 * Copies minimum and maximum between the app Limits and LimitsRemote, both ways.
 */
package app.remote

import app.payment.model.Limits

fun Limits.asEntity() = LimitsRemote(minimum, maximum)

fun LimitsRemote.asExternal() = Limits(minimum, maximum)
