/*
 * Submits a QR payment through the view model's use case and reacts to each resource the resulting
 * flow emits. A received receipt is stored on the view model, the UI state switches to loading
 * with the invoice number and description, and status polling starts in a new job. Errors are
 * routed by type: connection and validation errors resubmit through saveTransaction, activation
 * and permission errors navigate away, and the rest show a message and go back.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import androidx.lifecycle.viewModelScope
import app.di.component.AppConstants
import app.payment.model.Receipt
import errors.ErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ralmedex.core.navigate
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBarDefault

class SubmitQrPaymentLambda(
    private val viewModel: PaymentQrPageViewModel,
    private val amount: Long,
    private val qrCustomer: String,
    private val receiptNumber: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Amount, customer code and receipt number are passed through unchanged from the
        // constructor.
        viewModel.createPaymentUseCase.payByQr(amount, qrCustomer, receiptNumber)
            .collect { resource ->
                (resource.data as Receipt?)?.let { receiptInfo ->
                    viewModel.paymentInfo = receiptInfo
                    // copy keeps every other field of the current state and clears qrCode, so the
                    // QR image is dropped once a receipt exists.
                    viewModel.uiStateFlow.emit(
                        viewModel.uiStateFlow.value.copy(
                            numberReceipt = viewModel.paymentInfo.invoiceNumber,
                            description = viewModel.paymentInfo.description,
                            isLoad = true,
                            qrCode = null
                        )
                    )

                    // start polling the status of the created payment
                    viewModel.paymentJob = viewModel.viewModelScope.launch {
                        // Launched on viewModelScope rather than inside this collect, so polling
                        // is not tied to this collection, and the job is stored on the view model
                        // as a handle.
                        viewModel.checkPaymentStatus()
                    }
                }
                // Checked separately from data, so a resource holding both a receipt and an error
                // triggers both reactions.
                resource.error?.let { errorInfo ->
                    when (errorInfo.type) {
                        // A connection error retries after 3 s with attemptCount unchanged. A taken
                        // invoice number retries at once with attemptCount raised first, so an
                        // attemptCount of 2 is sent as 3.
                        ErrorType.CONNECTION_ERROR -> {
                            delay(3000L)
                            viewModel.saveTransaction(amount, qrCustomer, viewModel.attemptCount)
                        }
                        ErrorType.VALIDATION_ERROR -> {
                            viewModel.attemptCount++
                            viewModel.saveTransaction(amount, qrCustomer, viewModel.attemptCount)
                        }
                        // Both activation-related error types open the same terminal activation
                        // screen.
                        ErrorType.NOT_ACTIVATED_ERROR -> viewModel.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                        ErrorType.PERMISSION_DENIED -> viewModel.navigate(AppConstants.defaultConfig.actionGlobalBlockedPageFragment())
                        ErrorType.INVALID_SIGNATURE -> viewModel.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                        else -> {
                            // This is the fallback for every error type not listed above: the user
                            // sees the message and the page closes.
                            viewModel.showSnackBarDefault(errorInfo.message)
                            viewModel.navigateBack()
                        }
                    }
                }
            }
    }
}
