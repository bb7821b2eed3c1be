package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import androidx.lifecycle.viewModelScope
import app.di.component.AppConstants
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import state.DocumentListState
import ralmedex.core.navigate
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBarDefault
import pos.mtn_pos.ui.screens.pos.paymentPages.code

/**
 * Drives the startup poll. Success validates the amount and creates a payment request; errors poll
 * again, navigate, or show a snackbar and leave.
 */
internal class PaymentStatusCollector2(private val viewModel: PaymentQrPageViewModel) :
    FlowCollector<DocumentListState<*>> {
    override suspend fun emit(value: DocumentListState<*>) {
        handleResult(value)
    }

    suspend fun handleResult(data: DocumentListState<*>) {
        // Data and error are checked independently, so a result carrying both runs both branches.
        if (data.data != null) {
            // Check amount validation
            if (!viewModel.validateAmount(amount = viewModel.paymentArgs.amount)) {
                // validateAmount has already launched the limit alert; the screen then closes.
                viewModel.navigateBack()
                return
            }

            // The app numbers its invoices: a last invoice number of 2 gives 3.
            viewModel.attemptCount = viewModel.getLocalSettingsUseCase.loadSettings().lastInvoiceNumber + 1L

            // A scanned customer QR pays with it; otherwise a merchant QR is created.
            viewModel.viewModelScope.launch {
                BalanceRefreshContinuation(viewModel)()
            }
        }

        val error = data.error ?: return

        // Handle specific error cases, matched by the position of the code in its enum
        val navDestination = when (error.code.ordinal) {
            // Ordinals 2 and 5 retry after 3 s by calling pollPaymentStatus again from inside this
            // collector.
            ErrorType.CONNECTION_ERROR.ordinal, ErrorType.SERVER_UNAVAILABLE.ordinal -> {
                // Continue polling for certain error types
                delay(3000L)
                viewModel.pollPaymentStatus()
                return
            }
            ErrorType.NOT_ACTIVATED_ERROR.ordinal -> AppConstants.defaultConfig.actionGlobalTerminalActivateFragment()
            ErrorType.PERMISSION_DENIED.ordinal -> AppConstants.defaultConfig.actionGlobalBlockedPageFragment()
            ErrorType.INVALID_SIGNATURE.ordinal -> AppConstants.defaultConfig.actionGlobalTerminalActivateFragment()
            else -> {
                // Any other error shows its message, clears the loader and leaves the screen.
                viewModel.showSnackBarDefault(message = error.message)
                viewModel.uiState.emit(
                    viewModel.uiState.value.copy(isLoad = false)
                )
                viewModel.navigateBack()

                return
            }
        }

        viewModel.navigate(navDestination)
    }
}
