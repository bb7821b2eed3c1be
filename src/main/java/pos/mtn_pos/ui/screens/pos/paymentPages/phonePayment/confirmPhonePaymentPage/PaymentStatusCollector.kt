/*
 * Reacts to each state emitted while a phone payment is being confirmed, deciding whether to check
 * again, open the result page or leave the screen. The receipt in the state's data is handled
 * first and the error second, so a state carrying both runs both branches. Re-checking is done by
 * calling the view model's refreshAmount after a fixed pause. Every branch that navigates also
 * hides the loader; the retry branches leave it showing.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import app.di.component.AppConstants
import app.payment.model.PaymentStatus
import app.payment.model.Receipt
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import pos.mtn_pos.ui.uiModels.ResultPaymentArgs
import pos.mtn_pos.ui.uiModels.toReceiptPrinter
import state.DocumentListState
import ralmedex.core.hideLoader
import ralmedex.core.navigate
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBar
import pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage.ErrorSnackbar

/**
 * delayMillis is not used for the pauses here; it is only passed on to refreshAmount on each
 * retry.
 */
class PaymentStatusCollector(
    private val viewModel: ConfirmPhonePaymentViewModel,
    private val delayMillis: Long
) : FlowCollector<DocumentListState<*>> {

    /**
     * data must be null or a Receipt; null skips the receipt handling.
     */
    override suspend fun emit(value: DocumentListState<*>) {
        // Handle receipt status
        (value.data as Receipt?)?.let { receipt ->
            when (receipt.status) {
                PaymentStatus.CREATED -> {
                    // A receipt still in CREATED waits a fixed 1500 ms before the refresh;
                    // statuses not listed fall to the empty branch and do nothing.
                    delay(1500L)
                    viewModel.refreshAmount(delayMillis)
                }

                // Final statuses leave this screen. Expired and Cancelled go to the same result
                // page with success false.
                PaymentStatus.PAID, PaymentStatus.EXPIRED, PaymentStatus.CANCELLED -> {
                    // Only PAID counts as success, so only a paid receipt gets a receiptPrinter.
                    // The currency comes from local settings and the error text from receiptError,
                    // whatever the outcome.
                    val isSuccess = receipt.status == PaymentStatus.PAID
                    val result = ResultPaymentArgs(
                        receiptNumber = receipt.invoiceNumber,
                        currency = viewModel.getLocalSettingsUseCase.loadSettings().currency.brief,
                        amount = receipt.amount,
                        success = isSuccess,
                        description = receipt.description,
                        transaction = receipt.transaction,
                        error = receipt.receiptError.message,
                        receiptPrinter = if (isSuccess) receipt.toReceiptPrinter() else null
                    )

                    viewModel.navigate(
                        ActionConfirmPhonePaymentPageFragmentToInvoicePageFragment(result)
                    )
                    viewModel.hideLoader()
                }

                else -> {}
            }
        }

        // Handle error cases
        value.error?.let { errorInfo ->
            when (errorInfo.type) {
                // Both activation and signature errors send the user to the global terminal
                // activation page.
                ErrorType.NOT_ACTIVATED_ERROR, ErrorType.INVALID_SIGNATURE -> {
                    viewModel.hideLoader()
                    viewModel.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                }

                ErrorType.PERMISSION_DENIED -> {
                    viewModel.hideLoader()
                    viewModel.navigate(AppConstants.defaultConfig.actionGlobalBlockedPageFragment())
                }

                // A lost connection is retried after 3 s instead of being reported as an error.
                ErrorType.CONNECTION_ERROR -> {
                    delay(3000)
                    viewModel.refreshAmount(delayMillis)
                }

                else -> {
                    // Any other error shows its message, then returns to the previous page.
                    viewModel.hideLoader()
                    viewModel.showSnackBar(errorInfo.message, ErrorSnackbar)
                    viewModel.navigateBack()
                }
            }
        }
    }
}
