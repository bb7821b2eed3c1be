/*
 * Navigates up through the given fragment's NavController each time it is invoked.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import androidx.navigation.fragment.findNavController

internal class NavigateUpLambda(private val fragment: ConfirmPhonePaymentPageFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigateUp();
    }
}
