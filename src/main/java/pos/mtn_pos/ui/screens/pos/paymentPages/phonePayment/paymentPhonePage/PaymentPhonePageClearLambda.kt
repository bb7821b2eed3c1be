/*
 * A callback object, passed to showLoader, that navigates the view model back when invoked.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage

import ralmedex.core.navigateBack

internal class PaymentPhonePageClearLambda(
    private val viewModel: PaymentPhonePageViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.navigateBack()
    }
}
