/*
 * Wraps PaymentArgs as a navigation action to the payment graph, putting the arguments into a
 * Bundle under "paymentArgs" each time they are read.
 */
package pos.mtn_pos.ui.screens.pos.indexPage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pos.mtn_pos.R
import pos.mtn_pos.ui.uiModels.PaymentArgs

/**
 * Navigation action that holds PaymentArgs
 */
internal data class PaymentNavAction(
    private val paymentArgs: PaymentArgs
) : NavDirections {
    override val actionId: Int = R.id.action_indexPageFragment_to_payment_nav_graph
    override val arguments: Bundle
        get() = Bundle().apply {
            // Checks at runtime which interface PaymentArgs implements and prefers Parcelable over
            // Serializable; if it implements neither, reading arguments throws instead of
            // navigating.
            if (Parcelable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
                putParcelable("paymentArgs", paymentArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
                putSerializable("paymentArgs", paymentArgs as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PaymentArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    /**
     * Overridden, so the text names the action rather than this class.
     */
    override fun toString(): String = "ActionIndexPageFragmentToPaymentNavGraph(paymentArgs=$paymentArgs)"
}
