/*
 * Reacts to each payment request state emitted to it. A state carrying an OperationNumber resets
 * the status, turns the UI flag back on and navigates to the confirm page with the invoice number,
 * reference, phone number and operation number. A state carrying an error is routed by the ordinal
 * of its code to a retry, a global page or a snackbar.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage

import app.di.component.AppConstants
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.payment.model.OperationNumber
import pos.mtn_pos.ui.uiModels.ConfirmPhonePaymentArgs
import state.DocumentListState
import error.ErrorInfo
import ralmedex.core.navigate
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBarDefault
import pos.mtn_pos.ui.screens.pos.paymentPages.code

internal class PaymentPhonePageCollector(
    private val viewModel: PaymentPhonePageViewModel,
    private val reference: String,
    private val phoneNumber: String,
) : FlowCollector<DocumentListState<*>> {
    override suspend fun emit(value: DocumentListState<*>): Unit {
        handleStatus(value)
    }

    suspend fun handleStatus(status: DocumentListState<*>): Unit {
        // The data is cast unchecked, so any non-null data of another type throws
        // ClassCastException here.
        val memoizedData: OperationNumber? = status.data as OperationNumber?
        if (memoizedData != null) {
            val operationNumber: Long = memoizedData.number
            viewModel.baseStatus()
            viewModel.mutableUiState.emit(viewModel.mutableUiState.value.copy(true))
            val args: ActionPaymentPhonePageToConfirmPaymentPage =
                ActionPaymentPhonePageToConfirmPaymentPage(ConfirmPhonePaymentArgs(viewModel.args.invoiceNumber,
                    reference, phoneNumber, operationNumber))
            viewModel.navigate(args)
        }
        val dataState: ErrorInfo? = status.error
        // This is checked separately from the data, so a state with both data and error runs both
        // branches.
        if (dataState != null) {
            // Branches on the ordinal of the status code
            val ordinal: Int = dataState.code.ordinal
            when (ordinal) {
                2 -> {
                    // Repeats the request after three seconds
                    delay(3000L)
                    viewModel.requestPayment(reference)
                }

                3 -> {
                    viewModel.baseStatus()
                    viewModel.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                }

                8 -> {
                    viewModel.baseStatus()
                    viewModel.navigate(AppConstants.defaultConfig.actionGlobalBlockedPageFragment())
                }

                // Takes the same route as ordinal 3.
                17 -> {
                    viewModel.baseStatus()
                    viewModel.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                }

                else -> {
                    viewModel.showSnackBarDefault(dataState.message)
                    // Ordinal 24 keeps the user on this page with the UI flag back on, while every
                    // other unlisted ordinal shows the message and leaves the page.
                    if (ordinal != 24) {
                        viewModel.baseStatus()
                        viewModel.navigateBack()
                    } else {
                        viewModel.mutableUiState.emit(viewModel.mutableUiState.value.copy(true))
                        viewModel.baseStatus()
                    }
                }
            }
        }
    }
}
