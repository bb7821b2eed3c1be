package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage

import pos.mtn_pos.ui.uiModels.InitPhonePaymentArgs

/**
 * Arguments for the phone payment page, carrying the payment setup.
 */
data class PaymentPhonePageFragmentArgs(
    val phonePaymentsArgs: InitPhonePaymentArgs,
)
