package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import android.view.View

/**
 * Listener commun pour les boutons de la vue QR.
 * Le comportement dépend de [action] :
 * - 0 : scanner QR
 * - autre valeur : paiement par téléphone
 */
class QrPaymentClickListener(private val fragment: PaymentQrPageFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Any action other than 0 starts phone payment, so an unexpected code never leaves the
        // click unhandled.
        when (action) {
            0 -> {
                fragment.viewModel.openQrScanner()
            }

            else -> {
                fragment.viewModel.startPhonePayment()
            }
        }
    }
}
