/*
 * Holds the currency, session and invoice numbers, allowed actions, limits and client description
 * that make up the settings.
 */
package app.payment.model

data class Settings(
    val currency: Currency,
    val currentSessionNumber: Long,
    val lastInvoiceNumber: Long,
    val allowedActions: AllowedActions,
    val limits: Limits,
    val description: ClientDescription
) {
    companion object {
        /**
         * Builds a new Settings that keeps every field of the given one except the session number.
         */
        fun withCurrentSessionNumber(settings: Settings, currentSessionNumber: Long): Settings = Settings(
            settings.currency,
            currentSessionNumber,
            settings.lastInvoiceNumber,
            settings.allowedActions,
            settings.limits,
            settings.description
        )
    }
}
