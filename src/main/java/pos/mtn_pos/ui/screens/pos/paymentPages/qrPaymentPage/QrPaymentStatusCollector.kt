package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import app.di.component.AppNavDirections
import app.error.ErrorType
import app.state.DocumentListState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the payment status states and turns each one into a screen change or another status
 * request.
 */
class QrPaymentStatusCollector(
    private val notifyOnPending: Boolean,
    private val viewModel: PaymentQrPageViewModel
) : FlowCollector<DocumentListState> {

    override suspend fun emit(value: DocumentListState) {
        handleStatus(value,notifyOnPending)
    }

    /**
     * A receipt closes the page only when isLoad is true. Errors are handled whatever isLoad is,
     * so a state holding both a receipt and an error does both.
     */
    suspend fun handleStatus(documentListState: DocumentListState, isLoad: Boolean) {
        documentListState.let {
            if (it.receipt != null && isLoad)
                viewModel.navigateBack()

            it.errorInfo?.let { errorInfo ->
                when (errorInfo.type) {
                    ErrorType.CLIENT_ERROR -> {
                        // wait before polling the payment status again
                        delay(3000L)
                        // The delay suspends this collector, so the next state is not handled
                        // until the reload has been requested.
                        viewModel.loadPaymentDetails(isLoad)
                    }
                    // SERVER_UNAVAILABLE and UNAUTHORIZED lead to the same service error screen.
                    ErrorType.SERVER_UNAVAILABLE ->
                        viewModel.navigate(AppNavDirections.serviceErrorDirections())
                    ErrorType.INVALID_DATA ->
                        viewModel.navigate(AppNavDirections.dataErrorDirections())
                    ErrorType.UNAUTHORIZED ->
                        viewModel.navigate(AppNavDirections.serviceErrorDirections())

                    else -> {
                        viewModel.showSnackBarDefault(errorInfo.message)
                        viewModel.navigateBack()
                    }
                }
            }
        }
    }
}
