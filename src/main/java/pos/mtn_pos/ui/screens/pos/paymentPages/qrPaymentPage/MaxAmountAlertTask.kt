/*
 * Shows an error snackbar naming the largest payment amount the local settings allow, formatted
 * with its currency.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import pos.mtn_pos.R
import app.payment.model.Settings
import snackbar.SnackBarType
import pos.mtn_pos.ui.uiModels.StringArgs
import ralmedex.core.showSnackBar

internal class MaxAmountAlertTask(
    private val viewModel: PaymentQrPageViewModel,
    private val localSettings: Settings
) {

    operator fun invoke() {
        val title = R.string.maximum_amount_for_payment
        // The list holds the single format argument that StringArgs pairs with the title string
        // resource.
        val maxAmount = listOf(viewModel.amountDecorator.formatWithCurrency(localSettings.limits.maximum))
        viewModel.showSnackBar(StringArgs(maxAmount, title), SnackBarType.Error)
    }
}
