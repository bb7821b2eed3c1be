package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

/**
 * Data class holding the saved commercial registration and owner bank account.
 */
data class PaymentInfoSavedState(
    val commercialRegistration: String,
    val ownerBankAccount: String
)
