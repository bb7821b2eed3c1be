/*
 * Copies a remote receipt error's number and message into the domain ReceiptError.
 */
package app.remote

import app.payment.model.ReceiptError

internal fun ReceiptErrorRemote.asExternal() = ReceiptError(number = number, message = message)
