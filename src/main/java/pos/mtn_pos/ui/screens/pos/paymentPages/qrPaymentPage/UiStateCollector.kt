package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import android.animation.ValueAnimator
import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import app.di.component.StringIds
import app.extensions.hide
import app.extensions.show

/**
 * Applies each emitted UiState to the fragment's views, replacing every displayed field on each
 * emission.
 */
class UiStateCollector(private val fragment: PaymentQrPageFragment)  : FlowCollector<UiState> {
    /**
     * A numberReceipt of -1 means no receipt number yet, so the title shows "..." instead.
     */
    override suspend fun emit(value: UiState) {
        // Update the toolbar title with the receipt number
        fragment.binding.toolBar.title =
            if (value.numberReceipt != -1L) fragment.requireContext().resources.getString(
                StringIds.invoice_num,
                value.numberReceipt.toString()
            ) else "..."

        // Show the payment amount and currency
        fragment.binding.amountText.text = value.amount
        fragment.binding.currencyText.text = value.currency

        // Describe the payment context (or a friendly default)
        fragment.binding.descriptionText.text = value.description.ifEmpty {
            fragment.getString(
                StringIds.moment
            )
        }

        // Render the QR code and terminal number when available
        value.qrCode?.let {
            // A null qrCode leaves the previous bitmap and terminal number on screen rather than
            // clearing them.
            fragment.binding.tokenQrImage.setImageBitmap(it)
            fragment.binding.terminalNumberText.text = value.terminalNumber
        }

        val isLoad = value.isLoad

        // The isAnimating check stops repeated loading emissions from restarting the animation or
        // hiding the card again.
        if (isLoad) {
            // Display the waiting animation while the payment is being processed.
            if (!fragment.binding.customerWaitingAnimationLottie.isAnimating) {
                fragment.binding.customerWaitingAnimationLottie.setAnimation("anim/loading2.json")
                fragment.binding.customerWaitingAnimationLottie.repeatCount = ValueAnimator.INFINITE
                fragment.binding.customerWaitingAnimationLottie.playAnimation()
                fragment.binding.customerWaitingAnimationLottie.show()
                fragment.binding.cardQrReceipt.hide()
            }

            // Masque les boutons d'action pendant l'attente
            fragment.binding.btnPaymentPhone.visibility = View.INVISIBLE
            // The buttons are hidden on every loading emission, even when the animation is already
            // running; INVISIBLE keeps their layout space.
            fragment.binding.btnScanQr.visibility = View.INVISIBLE


        } else {
            //disactivation du lottie
            fragment.binding.customerWaitingAnimationLottie.clearAnimation()
            // Runs on every non-loading emission, so the animation is reset even if it was already
            // stopped.
            fragment.binding.customerWaitingAnimationLottie.hide()
            // Display the card with the QR code
            fragment.binding.cardQrReceipt.show()
            //Buton
            fragment.binding.btnScanQr.show()
            fragment.binding.btnPaymentPhone.show()

        }

    }

}
