/*
 * Converts the payment permission flag between the domain and remote forms.
 */
package app.remote

import app.payment.model.AllowedActions

internal fun AllowedActions.asEntity() = AllowedActionsRemote(payment = payment)

internal fun AllowedActionsRemote.asExternal() = AllowedActions(payment)
