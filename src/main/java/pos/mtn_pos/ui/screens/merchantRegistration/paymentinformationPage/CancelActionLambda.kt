/*
 * No-argument callback that calls navigateBack on the fragment's view model when invoked.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import ralmedex.core.navigateBack

internal class CancelActionLambda(val fragment: PaymentInformationPageFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.navigateBack()
    }
}
