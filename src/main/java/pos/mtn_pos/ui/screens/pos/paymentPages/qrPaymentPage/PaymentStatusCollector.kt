/*
 * Reacts to each DocumentListState it is given. A Receipt in the data becomes the view model's
 * paymentInfo and updates the QR screen state. The receipt status then decides between waiting and
 * calling checkPaymentStatus again, or opening the invoice page. An error in the same state is
 * handled afterwards on its own, choosing a delayed recheck, a navigation, or a snackbar followed
 * by navigating back. emit only forwards to handleState.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import app.di.component.AppConstants
import app.payment.model.Merchant
import app.payment.model.PaymentStatus
import app.payment.model.Receipt
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import pos.mtn_pos.ui.uiModels.ResultPaymentArgs
import pos.mtn_pos.ui.uiModels.toReceiptPrinter
import state.DocumentListState
import ralmedex.core.navigate
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBarDefault

internal  class PaymentStatusCollector(
    private val viewModel: PaymentQrPageViewModel
) : FlowCollector<DocumentListState<*>> {
    override suspend fun emit(value: DocumentListState<*>) {
        handleState(value)
    }

    suspend fun handleState(state: DocumentListState<*>) {

        (state.data as Receipt?)?.let {
            viewModel.paymentInfo = it
            val currentState = viewModel.uiStateFlow.value
            // For a Merchant receipt the QR image is regenerated only when the new qrData is
            // non-empty and a QR is already shown; otherwise the UI state is left unchanged.
            if (viewModel.paymentInfo.receiptType is Merchant) {
                if(viewModel.paymentInfo.qrData.isNotEmpty() && currentState.qrCode != null){
                    viewModel.uiStateFlow.emit(viewModel.uiStateFlow.value.copy(
                        qrCode = viewModel.qrCodeGenerator.generate(viewModel.paymentInfo.qrData),
                        isLoad = false
                    ))
                }
            }
            else {
                // Any other receipt type hides the QR and turns loading on.
                viewModel.uiStateFlow.emit(
                    viewModel.uiStateFlow.value.copy(
                        qrCode = null,
                        isLoad = true
                    )
                )
            }
            when (val status = viewModel.paymentInfo.status) {
                // Payment still pending: poll again after a short pause
                PaymentStatus.CREATED -> {
                    delay(1500)
                    viewModel.checkPaymentStatus()
                }

                // CANCELLED and EXPIRED also open the invoice page, with success false. Only PAID
                // attaches a receipt printer.
                PaymentStatus.CANCELLED, PaymentStatus.PAID, PaymentStatus.EXPIRED -> {
                    // Currency is read from local settings at the moment of navigation, and error
                    // is filled from receiptError even when the status is PAID.
                    viewModel.navigate(ActionPaymentPageToInvoicePage(
                        ResultPaymentArgs(
                            receiptNumber = viewModel.paymentInfo.invoiceNumber,
                            currency = viewModel.getLocalSettingsUseCase.loadSettings().currency.brief,
                            amount = viewModel.paymentInfo.amount,
                            success = status == PaymentStatus.PAID,
                            description = viewModel.paymentInfo.description,
                            transaction = viewModel.paymentInfo.transaction,
                            error = viewModel.paymentInfo.receiptError.message,
                            receiptPrinter = if (status == PaymentStatus.PAID) viewModel.paymentInfo.toReceiptPrinter() else null
                        )
                    ))
                }

                else -> {}
            }
        }
        // NOT_ACTIVATED_ERROR and INVALID_SIGNATURE both lead to terminal activation.
        // CONNECTION_ERROR waits 3000 ms, twice the pending-status pause, before checking again.
        state.error?.let { errorData ->
            when(errorData.type){
                ErrorType.CONNECTION_ERROR -> {
                    delay(3000)
                    viewModel.checkPaymentStatus()
                }
                ErrorType.NOT_ACTIVATED_ERROR -> viewModel.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                ErrorType.PERMISSION_DENIED -> viewModel.navigate(AppConstants.defaultConfig.actionGlobalBlockedPageFragment())
                ErrorType.INVALID_SIGNATURE -> {
                    viewModel.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                }
                else -> {
                    // Every other error type, including any without a branch here, shows the
                    // message and leaves the page.
                    viewModel.showSnackBarDefault(errorData.message)
                    viewModel.navigateBack()
                }
            }
        }

    }
}
