/*
 * Describes the navigation action from the QR payment page to the invoice page, carrying one
 * ResultPaymentArgs value. The navigation component reads actionId to pick the destination and
 * arguments to build the Bundle it passes along. Equality, hashing and the text form all depend
 * only on that one value, so two actions built from equal arguments are interchangeable.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pos.mtn_pos.ui.uiModels.ResultPaymentArgs
import app.di.component.IdResources

/**
 * Navigation depuis la page QR vers la page facture.
 */
internal class ActionPaymentPageToInvoicePage(private val resultPaymentArgs: ResultPaymentArgs) :
    NavDirections {
    override val actionId: Int
        get() = IdResources.action_paymentPageFragment_to_invoicePageFragment

    override
            /**
             * Sérialise les arguments de résultat pour atteindre la page facture.
             */
    val arguments: Bundle
        get() {
            val result = Bundle()
            // The check tests the declared class, not the instance, so every call takes the same
            // branch; if the type implemented both interfaces, Parcelable would win.
            if (Parcelable::class.java.isAssignableFrom(ResultPaymentArgs::class.java)) {
                // The Bundle key is the exact string resultPaymentArgs, and whatever reads the
                // value must use the same key.
                result.putParcelable(
                    "resultPaymentArgs",
                    this.resultPaymentArgs as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ResultPaymentArgs::class.java)) {
                result.putSerializable(
                    "resultPaymentArgs",
                    this.resultPaymentArgs as Serializable
                )
            } else {
                // Reached only when the type is neither Parcelable nor Serializable; the failure
                // appears when arguments is read, not when the action is built.
                throw UnsupportedOperationException(ResultPaymentArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override
            /** Compare les instances basées sur leurs arguments. */
    fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing runtime classes means a subclass instance never equals this one, even with
        // equal arguments.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val that = other as ActionPaymentPageToInvoicePage

        if (this.resultPaymentArgs != that.resultPaymentArgs) {
            return false
        }

        return true
    }

    /** Calcule un hachage basé sur les arguments. */
    override fun hashCode(): Int {
        return resultPaymentArgs.hashCode()
    }

    /** Fournit une représentation lisible des arguments. */
    override fun toString(): String {
        return "ActionPaymentPageFragmentToInvoicePageFragment(resultPaymentArgs=" + resultPaymentArgs + ")"
    }
}
