package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import app.R
import dialogs.ErrorSnackBar
import models.LocalSettings
import pos.mtn_pos.ui.uiModels.StringArgs

/**
 * Shows the formatted lower limit in an error snackbar, passed as the only format argument of
 * minimum_amount_to_pay.
 */
internal class MinAmountAlertTask(
    private val viewModel: PaymentQrPageViewModel,
    private val localSettings: LocalSettings
) {

    operator fun invoke() {
        val title = R.string.minimum_amount_to_pay
        val minAmount = listOf(viewModel.amountDecorator.decorate(localSettings.amountLimits.min))
        viewModel.showSnackBar(StringArgs(minAmount, title), ErrorSnackBar)
    }
}
