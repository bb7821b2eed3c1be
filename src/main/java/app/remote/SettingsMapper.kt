/*
 * Converts settings both ways between the domain Settings and SettingsRemote. Currency, allowed
 * actions, limits and description are delegated to their own asEntity and asExternal mappers,
 * while the session and invoice numbers are copied directly. SettingsMapper wraps only the
 * remote-to-domain direction.
 */
package app.remote

import app.payment.model.Settings

internal fun Settings.asEntity() = SettingsRemote(
    currencyRemote = currency.asEntity(),
    currentSessionNumber = currentSessionNumber,
    lastInvoiceNumber = lastInvoiceNumber,
    allowedActions = allowedActions.asEntity(),
    limitsRemote = limits.asEntity(),
    description = description.asEntity(),
)

internal fun SettingsRemote.asExternal() = Settings(
    currency = currencyRemote.asExternal(),
    currentSessionNumber = currentSessionNumber,
    lastInvoiceNumber = lastInvoiceNumber,
    allowedActions = allowedActions.asExternal(),
    limits = limitsRemote.asExternal(),
    description = description.asExternal(),
)

object SettingsMapper {
    fun asExternal(settings: SettingsRemote) = settings.asExternal()
}
