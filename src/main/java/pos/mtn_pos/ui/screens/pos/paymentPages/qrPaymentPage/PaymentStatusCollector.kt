package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import app.di.component.AppConstants
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import payment.PaymentInfoDetails
import payment.ReceiptType
import pos.mtn_pos.ui.uiModels.ResultPaymentArgs
import pos.mtn_pos.ui.uiModels.toReceiptPrinter
import resource.Resource
import status.PaymentStatus

/**
 * Handles status-poll results. Each pending result schedules the next check, so polling goes on
 * until a final status, an error branch or cancellation.
 */
internal  class PaymentStatusCollector(
    private val viewModel: PaymentQrPageViewModel
) : FlowCollector<Resource<PaymentInfoDetails>> {
    override suspend fun emit(value: Resource<PaymentInfoDetails>) {
        handleState(value)
    }

    suspend fun handleState(state: Resource<PaymentInfoDetails>) {

        state.data?.let {
            viewModel.paymentInfo = it
            val currentState = viewModel.uiStateFlow.value
            // For Merchant receipts the QR is redrawn only when new QR data exists and a QR is
            // already shown. Every other receipt type hides the QR and shows the loader.
            if (viewModel.paymentInfo.receiptType == ReceiptType.Merchant) {
                if(viewModel.paymentInfo.qrData.isNotEmpty() && currentState.qrCode != null){
                    viewModel.uiStateFlow.emit(viewModel.uiStateFlow.value.copy(
                        amount = 0,
                        currency = null,
                        qrCode = viewModel.qrCodeGenerator.generate(viewModel.paymentInfo.qrData),
                        isLoad = false
                    ))
                }
            }
            else {
                viewModel.uiStateFlow.emit(
                    viewModel.uiStateFlow.value.copy(
                        amount = 0,
                        currency = null,
                        qrCode = null,
                        isLoad = true
                    )
                )
            }
            // A status not listed here schedules no further check, so polling stops and the page
            // stays as it is.
            when (val status = viewModel.paymentInfo.status) {
                // Payment still pending: poll again after a short pause
                PaymentStatus.INITIALIZED, PaymentStatus.AUTHORIZED -> {
                    delay(1500)
                    viewModel.checkPaymentStatus()
                }

                // REFUND and EXPIRED also open the invoice page, with isPaid false. Only CAPTURED
                // attaches a receipt printer.
                PaymentStatus.REFUND, PaymentStatus.CAPTURED, PaymentStatus.EXPIRED -> {
                    viewModel.navigate(viewModel,ActionPaymentPageToInvoicePage(
                        ResultPaymentArgs(
                            invoiceNumber = viewModel.paymentInfo.invoiceNumber,
                            storeName = viewModel.localSettingsUseCase.settings.store.name,
                            amount = viewModel.paymentInfo.amount,
                            isPaid = status == PaymentStatus.CAPTURED,
                            currency = viewModel.paymentInfo.description,
                            dateTime = viewModel.paymentInfo.transaction,
                            error = viewModel.paymentInfo.receiptError.message,
                            receiptPrinter = if (status == PaymentStatus.CAPTURED) viewModel.paymentInfo.toReceiptPrinter() else null
                        )
                    ))
                }
            }
        }
        state.error?.let { errorData ->
            when(errorData.type){
                ErrorType.CONNECTION_PROBLEM -> {
                    // Retries the status check after 3 s. No attempt count is kept in this
                    // collector.
                    delay(3000)
                    viewModel.checkPaymentStatus()
                }
                ErrorType.INVALID_2FA -> viewModel.navigate(viewModel,AppConstants.defaultConfig.actionToAuth())
                ErrorType.NOT_SUBSCRIBED -> viewModel.navigate(viewModel,AppConstants.defaultConfig.actionToSubscription())
                ErrorType.INVALID_API_KEY -> {
                    viewModel.navigate(viewModel,AppConstants.defaultConfig.actionToAuth())
                }
                else -> {
                    viewModel.showSnackBarDefault(viewModel, errorData.message)
                    viewModel.navigateBack()
                }
            }
        }

    }
}
