/*
 * Screen state holding the confirm button's enabled flag and the GSM number string.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

data class UiState(
    val buttonEnable: Boolean,
    val gsmNumber: String
)
