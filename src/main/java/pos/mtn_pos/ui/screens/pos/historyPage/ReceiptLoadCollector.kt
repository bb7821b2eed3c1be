package pos.mtn_pos.ui.screens.pos.historyPage

import error.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.payment.model.Receipt
import app.di.component.AppConstants
import ralmedex.core.EventViewModel
import state.DocumentListState

/**
 * Handles each state from the receipt request. A state can carry both a receipt and an error, and
 * both are handled.
 */
internal class ReceiptLoadCollector(
    private val model: HistoryPageViewModel,
    private val receiptNumber: Long,
    private val transactionNumber: String,
) : FlowCollector<DocumentListState> {
    override suspend fun emit(value: DocumentListState) {
        val result = value.item as Receipt?
        if (result != null) {
            model.loadingState.emit(false)
            model.receiptsState.emit(JobRemote(result))
        }
        val error = value.error
        if (error != null) {
            when (error.type) {
                // The navigation branches leave loadingState unchanged.
                ErrorType.REFRESH_TOKEN_ERROR -> {
                    EventViewModel.navigate(model, model, AppConstants.defaultConfig.actionToAuthorization())
                }
                ErrorType.TIMEOUT_SERVER -> {
                    // Retry the same receipt after a short pause
                    delay(3000)
                    // The retry collects a new flow inside this emit, so each timeout waits here
                    // until the repeated load finishes.
                    model.loadReceipt(receiptNumber, transactionNumber)
                }
                ErrorType.NOT_FOUND_SECRET_KEY -> {
                    EventViewModel.navigate(model, model, AppConstants.defaultConfig.actionToSecretKey())
                }
                // Missing-element and generic errors both clear the loader and show the empty
                // state instead of a message.
                ErrorType.NOT_FOUND_ELEMENT, ErrorType.ERROR -> {
                    model.loadingState.emit(false)
                    model.receiptsState.emit(NotFoundElementsState)
                }
                else -> {
                    EventViewModel.showSnackBarDefault(model, model, error.message)
                }
            }
        }
    }
}
