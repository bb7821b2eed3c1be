/*
 * Confirm callback which, like the cancel one, calls navigateBack on the fragment's view model.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import ralmedex.core.navigateBack

internal class ConfirmActionLambda(val fragment: PaymentInformationPageFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.navigateBack()
    }
}
