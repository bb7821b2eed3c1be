package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import androidx.lifecycle.viewModelScope
import app.di.component.AppNavDirections
import app.error.ErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubmitQrPaymentLambda(
    private val viewModel: PaymentQrPageViewModel,
    private val amount: Long,
    private val qrCustomer: String,
    private val receiptNumber: Long
) : suspend (CoroutineScope) -> Unit {

    /**
     * Every resource emitted by payByQr is handled. A resource can carry both a receipt and an
     * error, and then both branches run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createPaymentUseCase.payByQr(amount, qrCustomer, receiptNumber)
            .collect { resource ->
                resource.receipt?.let { receiptInfo ->
                    viewModel.paymentInfo = receiptInfo
                    // paymentInfo is assigned first because the copy below reads from it. qrCode
                    // is cleared and isLoad is set so the page shows the pending state.
                    viewModel.uiStateFlow.emit(
                        viewModel.uiStateFlow.value.copy(
                            amount = viewModel.paymentInfo.invoiceNumber,
                            currency = viewModel.paymentInfo.description,
                            isLoad = true,
                            qrCode = null
                        )
                    )

                    // start polling the status of the created payment
                    viewModel.paymentJob = viewModel.viewModelScope.launch {
                        // The status check runs in viewModelScope rather than inside collect, so
                        // collection goes on while it runs.
                        viewModel.checkPaymentStatus()
                    }
                }
                resource.errorInfo?.let { errorInfo ->
                    when (errorInfo.type) {
                        // A client error retries after 3 s with attemptCount unchanged. An invalid
                        // response retries at once with attemptCount raised first, so an
                        // attemptCount of 2 is sent as 3.
                        ErrorType.CLIENT_ERROR -> {
                            delay(3000L)
                            viewModel.saveTransaction(amount, qrCustomer, viewModel.attemptCount)
                        }
                        ErrorType.INVALID_RESPONSE -> {
                            viewModel.attemptCount++
                            viewModel.saveTransaction(amount, qrCustomer, viewModel.attemptCount)
                        }
                        ErrorType.SERVER_UNAVAILABLE -> viewModel.navigate(AppNavDirections.serviceErrorDirections())
                        ErrorType.INVALID_DATA -> viewModel.navigate(AppNavDirections.dataErrorDirections())
                        ErrorType.UNAUTHORIZED -> viewModel.navigate(AppNavDirections.serviceErrorDirections())
                        else -> {
                            viewModel.showSnackBarDefault(errorInfo.message)
                            viewModel.navigateBack()
                        }
                    }
                }
            }
    }
}
