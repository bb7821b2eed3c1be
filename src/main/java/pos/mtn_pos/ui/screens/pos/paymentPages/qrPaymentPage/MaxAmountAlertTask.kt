package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import app.R
import dialogs.ErrorSnackBar
import models.LocalSettings
import pos.mtn_pos.ui.uiModels.StringArgs

/**
 * Shows the formatted upper limit in an error snackbar, passed as the only format argument of
 * maximum_amount_for_payment.
 */
internal class MaxAmountAlertTask(
    private val viewModel: PaymentQrPageViewModel,
    private val localSettings: LocalSettings
) {

    operator fun invoke() {
        val title = R.string.maximum_amount_for_payment
        val maxAmount = listOf(viewModel.amountDecorator.decorate(localSettings.amountLimits.max))
        viewModel.showSnackBar(StringArgs(maxAmount, title), ErrorSnackBar)
    }
}
