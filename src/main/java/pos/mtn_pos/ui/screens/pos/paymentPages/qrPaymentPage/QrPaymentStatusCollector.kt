/*
 * Reacts to each payment-status state a flow emits. When data is present and the flag is set, it
 * leaves the page. When an error is present, it picks a reaction by error type: connection errors
 * wait and reload through the view model, activation and permission errors open other screens, and
 * any other error shows its message and goes back.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import app.di.component.AppConstants
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ralmedex.core.navigate
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBarDefault

/** The state this collector receives, of any data type. */
private typealias DocumentListState = state.DocumentListState<*>

class QrPaymentStatusCollector(
    private val notifyOnPending: Boolean,
    private val viewModel: PaymentQrPageViewModel
) : FlowCollector<DocumentListState> {

    override suspend fun emit(value: DocumentListState) {
        // Flow emissions always use the flag fixed at construction, while direct calls to
        // handleStatus can pass a different one.
        handleStatus(value,notifyOnPending)
    }

    suspend fun handleStatus(documentListState: DocumentListState, isLoad: Boolean) {
        documentListState.let {
            // The data check and the error check are independent, so a state carrying both
            // navigates back and then also handles the error.
            if (it.data != null && isLoad)
                viewModel.navigateBack()

            it.error?.let { errorInfo ->
                when (errorInfo.type) {
                    ErrorType.CONNECTION_ERROR -> {
                        // wait before polling the payment status again
                        delay(3000L)
                        // Passes on the same flag this call received, so the reload is requested
                        // with the current setting.
                        viewModel.loadPaymentDetails(isLoad)
                    }
                    // NOT_ACTIVATED_ERROR and INVALID_SIGNATURE lead to the same activation page.
                    ErrorType.NOT_ACTIVATED_ERROR ->
                        viewModel.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                    ErrorType.PERMISSION_DENIED ->
                        viewModel.navigate(AppConstants.defaultConfig.actionGlobalBlockedPageFragment())
                    ErrorType.INVALID_SIGNATURE ->
                        viewModel.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())

                    else -> {
                        viewModel.showSnackBarDefault(errorInfo.message)
                        viewModel.navigateBack()
                    }
                }
            }
        }
    }
}
