package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import pos.mtn_pos.ui.uiModels.ConfirmPhonePaymentArgs

/**
 * Holds the single navigation argument passed into the confirmation page.
 */
data class ConfirmPhonePaymentPageFragmentArgs(
    val confirmPhonePaymentArgs: ConfirmPhonePaymentArgs
)
