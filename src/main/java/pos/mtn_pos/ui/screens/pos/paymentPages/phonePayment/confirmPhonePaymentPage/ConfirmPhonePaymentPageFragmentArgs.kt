/*
 * Holds the single required navigation argument of the confirm-phone-payment page and rebuilds it
 * from a SavedStateHandle under the key "confirmPhonePaymentArgs".
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import androidx.lifecycle.SavedStateHandle
import pos.mtn_pos.ui.uiModels.ConfirmPhonePaymentArgs

/**
 * As a data class, two instances with equal args compare equal.
 */
data class ConfirmPhonePaymentPageFragmentArgs(
    val confirmPhonePaymentArgs: ConfirmPhonePaymentArgs
) {
    companion object {
        /**
         * Reads the navigation argument; throws if "confirmPhonePaymentArgs" is missing or null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmPhonePaymentPageFragmentArgs =
            ConfirmPhonePaymentPageFragmentArgs(
                savedStateHandle.get<ConfirmPhonePaymentArgs>("confirmPhonePaymentArgs")
                    ?: throw IllegalArgumentException("Required argument \"confirmPhonePaymentArgs\" is missing or null")
            )
    }
}
