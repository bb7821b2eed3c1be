package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import androidx.lifecycle.viewModelScope
import app.di.component.AppConstants
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import payment.PaymentInfoDetails
import resource.Resource

/**
 * Turns payment-creation results into UI state. Data shows the QR and restarts status polling.
 * Errors retry, redirect or leave the page.
 */
internal class QrCodeStateCollector(
    private val viewModel: PaymentQrPageViewModel,
    private val startTime: Long
) : FlowCollector<Resource<PaymentInfoDetails>> {
    override suspend fun emit(value: Resource<PaymentInfoDetails>) {
        handleState(value)
    }

    suspend fun handleState(state: Resource<PaymentInfoDetails>) {

        // Data and error are checked separately, so a state carrying both runs both branches.
        state.data?.let {
            viewModel.paymentInfo = it
            val currentState = viewModel.uiStateFlow.value
            viewModel.uiStateFlow.emit(currentState.copy(
                amount = viewModel.paymentInfo.invoiceNumber,
                currency = viewModel.paymentInfo.description,
                qrCode = viewModel.qrCodeGenerator.generate(viewModel.paymentInfo.qrData),
                isLoad = false
            ))
            // Restart status polling for the newly created payment
            viewModel.paymentJob?.cancel()
            // The job is stored so that the next successful result can cancel this poll before
            // starting a new one.
            viewModel.paymentJob = viewModel.viewModelScope.launch {
                viewModel.checkPaymentStatus()
            }
        }
        state.error?.let { errorData ->
            when(errorData.type){
                ErrorType.CONNECTION_PROBLEM -> {
                    // Retries after 3 s with attemptCount unchanged, unlike NEED_WAIT_2FA, which
                    // increments it first and retries at once.
                    delay(3000)
                    viewModel.createPaymentRequest(startTime, viewModel.attemptCount)
                }
                ErrorType.INVALID_2FA -> viewModel.navigate(viewModel,AppConstants.defaultConfig.actionToAuth())
                ErrorType.NOT_SUBSCRIBED -> viewModel.navigate(viewModel,AppConstants.defaultConfig.actionToSubscription())
                ErrorType.NEED_WAIT_2FA -> {
                    viewModel.attemptCount++
                    viewModel.createPaymentRequest(startTime, viewModel.attemptCount)
                }
                ErrorType.INVALID_API_KEY -> {
                    viewModel.navigate(viewModel,AppConstants.defaultConfig.actionToAuth())
                }
                else -> {
                    // Any other error shows its message and then leaves the page.
                    viewModel.showSnackBarDefault(viewModel, errorData.message)
                    viewModel.navigateBack()
                }
            }
        }

    }
}
