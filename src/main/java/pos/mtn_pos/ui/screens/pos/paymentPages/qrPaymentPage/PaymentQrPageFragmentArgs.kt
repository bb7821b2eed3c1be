/*
 * Holds the single PaymentArgs value that the QR payment page receives.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import pos.mtn_pos.ui.uiModels.PaymentArgs

data class PaymentQrPageFragmentArgs(val paymentArgs: PaymentArgs) {}
