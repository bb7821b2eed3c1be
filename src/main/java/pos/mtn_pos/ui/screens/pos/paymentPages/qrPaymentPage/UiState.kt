package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import android.graphics.Bitmap

/**
 * État d'interface utilisé par [PaymentQrPageViewModel].
 */
data class UiState(
    val amount: String,
    val currency: String,
    val numberReceipt: Long,
    val terminalNumber: String,
    val description: String,
    val qrCode: Bitmap?,
    val isLoad: Boolean
)
