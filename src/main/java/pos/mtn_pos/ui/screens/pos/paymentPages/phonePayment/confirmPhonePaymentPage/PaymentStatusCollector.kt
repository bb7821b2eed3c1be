package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import app.di.component.AppConstants
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import pos.mtn_pos.ui.uiModels.ResultPaymentArgs
import pos.mtn_pos.ui.uiModels.toReceiptPrinter
import snackbar.ErrorSnackbar
import state.DocumentListState
import status.PaymentStatus

/**
 * Handles both parts of each state independently, so a value carrying a receipt and an errorInfo
 * runs both branches.
 */
class PaymentStatusCollector(
    private val viewModel: ConfirmPhonePaymentViewModel,
    private val delayMillis: Long
) : FlowCollector<DocumentListState> {

    override suspend fun emit(value: DocumentListState) {
        // Handle receipt status
        value.receipt?.let { receipt ->
            when (receipt.status) {
                // While the payment is unresolved, wait 1.5 s, then ask for another refresh, which
                // keeps polling until a final status arrives.
                PaymentStatus.Processing, PaymentStatus.Pending -> {
                    delay(1500L)
                    viewModel.refreshAmount(delayMillis)
                }

                // Final statuses leave this screen. Failed and Cancelled go to the same result
                // page with isSuccess false.
                PaymentStatus.Success, PaymentStatus.Failed, PaymentStatus.Cancelled -> {
                    val isSuccess = receipt.status == PaymentStatus.Success
                    val result = ResultPaymentArgs(
                        invoiceId = receipt.invoiceNumber,
                        invoiceNumber = viewModel.getLocalSettings().profile.terminal.number,
                        amount = receipt.amount,
                        isSuccess = isSuccess,
                        failureMessage = receipt.description,
                        transaction = receipt.transaction,
                        failureType = receipt.receiptError.type,
                        receiptPrinter = if (isSuccess) receipt.toReceiptPrinter() else null
                    )

                    viewModel.navigate(
                        ActionConfirmPhonePaymentPageFragmentToInvoicePageFragment(result)
                    )
                    // The loader is hidden only once a final status or an error has been handled,
                    // so it stays up through every polling round.
                    viewModel.hideLoader()
                }

                else -> {}
            }
        }

        // Handle error cases
        value.errorInfo?.let { errorInfo ->
            when (errorInfo.type) {
                ErrorType.NO_INTERNET -> {
                    viewModel.hideLoader()
                    viewModel.navigate(AppConstants.defaultConfig.noInternet())
                }

                ErrorType.INVOICE_FAILED, ErrorType.INVOICE_NOT_VALID -> {
                    viewModel.hideLoader()
                    viewModel.navigate(AppConstants.defaultConfig.paymentError())
                }

                // A redirect is retried after 3 s instead of being reported as an error.
                ErrorType.REDIRECT_SERVER -> {
                    delay(3000)
                    viewModel.refreshAmount(delayMillis)
                }

                else -> {
                    // Any other error hides the loader, shows its message and goes back.
                    viewModel.hideLoader()
                    viewModel.showSnackBar(errorInfo.message, ErrorSnackbar)
                    viewModel.navigateBack()
                }
            }
        }
    }
}
