/*
 * Read-only aliases over the QR page's binding and its receipt; each getter goes straight to the
 * current binding view or receipt field, so nothing is cached.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import app.payment.model.Receipt
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import pos.mtn_pos.databinding.PaymentPageFragmentBinding

/**
 * The QR payment page's names for the binding's views and for the receipt's number.
 */
internal val PaymentPageFragmentBinding.customerWaitingAnimationLottie: LottieAnimationView get() = waitingAnimation
internal val PaymentPageFragmentBinding.cardQrReceipt: MaterialCardView get() = qrReceiptCard
internal val PaymentPageFragmentBinding.btnPaymentPhone: MaterialButton get() = paymentPhoneButton
internal val PaymentPageFragmentBinding.btnScanQr: MaterialButton get() = scanQrButton

/**
 * The invoice number under the page's name, e.g. invoice 1024 gives tasId 1024.
 */
internal val Receipt.tasId: Long get() = invoiceNumber
