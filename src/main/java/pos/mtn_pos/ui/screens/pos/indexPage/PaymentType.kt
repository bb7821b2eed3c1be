/*
 * A plain enum of two field-less constants, compared by identity.
 */
package pos.mtn_pos.ui.screens.pos.indexPage

/**
 * How the customer pays: by scanning their QR code, or from the merchant QR the terminal shows.
 */
enum class PaymentType {
    CustomerScan,
    MerchantCode
}
