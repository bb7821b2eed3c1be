/*
 * Shows an error snackbar naming the smallest payment amount the local settings allow, formatted
 * with its currency.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import pos.mtn_pos.R
import app.payment.model.Settings
import snackbar.SnackBarType
import pos.mtn_pos.ui.uiModels.StringArgs
import ralmedex.core.showSnackBar

internal class MinAmountAlertTask(
    private val viewModel: PaymentQrPageViewModel,
    private val localSettings: Settings
) {

    operator fun invoke() {
        val title = R.string.minimum_amount_to_pay
        // The single formatted amount becomes the argument list that StringArgs pairs with the
        // title resource.
        val minAmount = listOf(viewModel.amountDecorator.formatWithCurrency(localSettings.limits.minimum))
        viewModel.showSnackBar(StringArgs(minAmount, title), SnackBarType.Error)
    }
}
