/*
 * Holds the single InitPhonePaymentArgs given to the phone payment page. fromSavedStateHandle
 * rebuilds it from a SavedStateHandle under the key "phonePaymentsArgs", which must match the key
 * the navigation writes.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage

import androidx.lifecycle.SavedStateHandle
import pos.mtn_pos.ui.uiModels.InitPhonePaymentArgs

data class PaymentPhonePageFragmentArgs(
    val phonePaymentsArgs: InitPhonePaymentArgs,
) {
    companion object {
        /**
         * Reads the navigation argument; throws if "phonePaymentsArgs" is missing or null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentPhonePageFragmentArgs =
            PaymentPhonePageFragmentArgs(
                savedStateHandle.get<InitPhonePaymentArgs>("phonePaymentsArgs")
                    ?: throw IllegalArgumentException("Required argument \"phonePaymentsArgs\" is missing or null")
            )
    }
}
