/*
 * Navigation direction to the invoice page that carries one ResultPaymentArgs under the key
 * "resultPaymentArgs". Each read of arguments builds a new Bundle: it stores the value as a
 * Parcelable if the type implements Parcelable, otherwise as a Serializable, and otherwise it
 * throws. equals and hashCode depend only on the carried args, so two directions with equal args
 * compare as equal.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.component.IdResources
import pos.mtn_pos.ui.uiModels.ResultPaymentArgs
import java.io.Serializable

internal class ActionConfirmPhonePaymentPageFragmentToInvoicePageFragment(
    private val resultPaymentArgs: ResultPaymentArgs
) : NavDirections {
    override val actionId: Int = IdResources.action_confirmPhonePaymentPageFragment_to_invoicePageFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class ResultPaymentArgs, not on the runtime
            // instance, so the branch taken is the same for every value.
            if (Parcelable::class.java.isAssignableFrom(ResultPaymentArgs::class.java)) {
                result.putParcelable("resultPaymentArgs", this.resultPaymentArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResultPaymentArgs::class.java)) {
                result.putSerializable("resultPaymentArgs", this.resultPaymentArgs as Serializable)
            } else {
                throw UnsupportedOperationException(ResultPaymentArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Another direction type never compares equal, even with the same args.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionConfirmPhonePaymentPageFragmentToInvoicePageFragment) {
            return false
        }
        if (this.resultPaymentArgs != other.resultPaymentArgs) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.resultPaymentArgs.hashCode()
    }

    override fun toString(): String {
        return "ActionConfirmPhonePaymentPageFragmentToInvoicePageFragment(resultPaymentArgs=" + this.resultPaymentArgs + ")"
    }
}
