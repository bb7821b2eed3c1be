/*
 * Handles the states that follow creating a payment request. A Receipt fills paymentInfo and the
 * UI with the invoice number, description and a QR image generated from qrData, then starts status
 * checking in a fresh job. An error either retries the request, navigates to the activation or
 * blocked page, or shows a snackbar and goes back. startTime is what every retry passes as
 * createPaymentRequest's first argument.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import androidx.lifecycle.viewModelScope
import app.di.component.AppConstants
import app.payment.model.Receipt
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import state.DocumentListState
import ralmedex.core.navigate
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBarDefault

internal class QrCodeStateCollector(
    private val viewModel: PaymentQrPageViewModel,
    private val startTime: Long
) : FlowCollector<DocumentListState<*>> {
    override suspend fun emit(value: DocumentListState<*>) {
        handleState(value)
    }

    /**
     * Data and error are handled independently, so a state carrying both updates the UI first and
     * then acts on the error.
     */
    suspend fun handleState(state: DocumentListState<*>) {

        (state.data as Receipt?)?.let {
            viewModel.paymentInfo = it
            val currentState = viewModel.uiStateFlow.value
            // The QR is rebuilt from qrData without the non-empty check that
            // PaymentStatusCollector applies, and loading ends here.
            viewModel.uiStateFlow.emit(currentState.copy(
                numberReceipt = viewModel.paymentInfo.invoiceNumber,
                description = viewModel.paymentInfo.description,
                qrCode = viewModel.qrCodeGenerator.generate(viewModel.paymentInfo.qrData),
                isLoad = false
            ))
            // Restart status polling for the newly created payment
            viewModel.paymentJob?.cancel()
            // Cancelling first stops a job left from an earlier receipt before its reference is
            // overwritten here.
            viewModel.paymentJob = viewModel.viewModelScope.launch {
                viewModel.checkPaymentStatus()
            }
        }
        state.error?.let { errorData ->
            when(errorData.type){
                ErrorType.CONNECTION_ERROR -> {
                    // Retries after 3 s with attemptCount unchanged, unlike VALIDATION_ERROR (the
                    // invoice number is taken), which increments it first and retries at once.
                    delay(3000)
                    viewModel.createPaymentRequest(startTime, viewModel.attemptCount)
                }
                ErrorType.NOT_ACTIVATED_ERROR -> viewModel.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                ErrorType.PERMISSION_DENIED -> viewModel.navigate(AppConstants.defaultConfig.actionGlobalBlockedPageFragment())
                ErrorType.VALIDATION_ERROR -> {
                    viewModel.attemptCount++
                    viewModel.createPaymentRequest(startTime, viewModel.attemptCount)
                }
                ErrorType.INVALID_SIGNATURE -> {
                    viewModel.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                }
                else -> {
                    // Error types without a branch show the message and leave the page without
                    // retrying.
                    viewModel.showSnackBarDefault(errorData.message)
                    viewModel.navigateBack()
                }
            }
        }

    }
}
