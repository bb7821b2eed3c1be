/*
 * Describes the navigation action from the QR payment page to the phone payment page, carrying one
 * InitPhonePaymentArgs value. The navigation component reads actionId for the destination and
 * arguments for the Bundle handed to it. Equality, hashing and the text form rest only on that
 * value, so hashCode stays consistent with equals.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pos.mtn_pos.ui.uiModels.InitPhonePaymentArgs
import app.di.component.IdResources

/**
 * Navigation depuis la page QR vers la page de paiement par téléphone.
 */
internal class ActionPaymentPageToPaymentPhonePage(private val phonePaymentsArgs: InitPhonePaymentArgs) :
    NavDirections {
    override val actionId: Int
        get() = IdResources.action_paymentPageFragment_to_paymentPhonePageFragment

    override
            /**
             * Sérialise les arguments nécessaires pour initier le paiement téléphone.
             */
    val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from the declared type, so it is the same on every read;
            // Parcelable is checked before Serializable.
            if (Parcelable::class.java.isAssignableFrom(InitPhonePaymentArgs::class.java)) {
                // The Bundle key phonePaymentsArgs, with its plural spelling, must be used as is
                // by whatever reads it.
                result.putParcelable(
                    "phonePaymentsArgs",
                    this.phonePaymentsArgs as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(InitPhonePaymentArgs::class.java)) {
                result.putSerializable(
                    "phonePaymentsArgs",
                    this.phonePaymentsArgs as Serializable
                )
            } else {
                // This is thrown lazily, on each read of arguments, only when the type implements
                // neither interface.
                throw UnsupportedOperationException(InitPhonePaymentArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override
            /** Compare les instances selon leurs arguments. */
    fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact-class check keeps equals symmetric, because a subclass never matches.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val that = other as ActionPaymentPageToPaymentPhonePage

        if (this.phonePaymentsArgs != that.phonePaymentsArgs) {
            return false
        }

        return true
    }


    /** Calcule un hachage basé sur les arguments. */
    override
    fun hashCode(): Int {
        return phonePaymentsArgs.hashCode()
    }


    /** Fournit une représentation lisible des arguments. */
    override
    fun toString(): String {
        return "ActionPaymentPageFragmentToPaymentPhonePageFragment(phonePaymentsArgs=" + phonePaymentsArgs + ")"
    }
}
