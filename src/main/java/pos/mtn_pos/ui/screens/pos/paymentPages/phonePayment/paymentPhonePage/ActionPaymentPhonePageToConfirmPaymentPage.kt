/*
 * Describes the navigation from the phone payment page to the confirm page. The action id picks
 * the graph action. The arguments getter packs the single ConfirmPhonePaymentArgs into a Bundle
 * under the key "confirmPhonePaymentArgs", and the destination must read it under that same key.
 * Equality and hash go only by that argument, so two directions with equal args compare equal.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import pos.mtn_pos.R
import java.io.Serializable
import pos.mtn_pos.ui.uiModels.ConfirmPhonePaymentArgs

internal class ActionPaymentPhonePageToConfirmPaymentPage(
    private val confirmPhonePaymentArgs: ConfirmPhonePaymentArgs,
) : NavDirections {
    override val actionId: Int = R.id.action_paymentPhonePageFragment_to_confirmPhonePaymentPageFragment

    override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            // The check is on the declared class, so the branch taken is fixed for a given
            // ConfirmPhonePaymentArgs type. Parcelable wins when both interfaces are implemented,
            // and if neither is, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ConfirmPhonePaymentArgs::class.java)) {
                result.putParcelable("confirmPhonePaymentArgs", confirmPhonePaymentArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConfirmPhonePaymentArgs::class.java)) {
                result.putSerializable("confirmPhonePaymentArgs", confirmPhonePaymentArgs as Serializable)
            } else {
                throw UnsupportedOperationException(ConfirmPhonePaymentArgs::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun hashCode(): Int {
        return this.confirmPhonePaymentArgs.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionPaymentPhonePageToConfirmPaymentPage) {
            return false
        }
        if (confirmPhonePaymentArgs != other.confirmPhonePaymentArgs) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return ("ActionPaymentPhonePageFragmentToConfirmPhonePaymentPageFragment(confirmPhonePaymentArgs=" +
                confirmPhonePaymentArgs + ")")
    }
}
