/*
 * Five receipt states whose ordinals, 0 to 4, differ from the server's numbering.
 */
package app.payment.model

/**
 * Receipt status as the server numbers it: 0 CREATED, 1 PAID, 8 EXPIRED, 9 CANCELLED, anything else UNKNOWN.
 */
enum class PaymentStatus {
    CREATED,
    PAID,
    EXPIRED,
    CANCELLED,
    UNKNOWN
}
