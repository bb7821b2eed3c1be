/*
 * Handles each state emitted while one receipt is fetched by its receipt number and transaction
 * number. A received receipt hides loading and replaces the screen state with that single element.
 * Errors redirect, retry the same receipt, show the not-found state or show a snackbar.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import errors.ErrorType
import pos.mtn_pos.ui.screens.pos.historyPage.NotFoundElementsState.INSTANCE as NotFoundElementsState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.payment.model.Receipt
import app.di.component.AppConstants
import ralmedex.core.EventViewModel
import ralmedex.core.navigate
import ralmedex.core.showSnackBarDefault

internal class ReceiptLoadCollector(
    private val model: HistoryPageViewModel,
    private val receiptNumber: Long,
    private val transactionNumber: String,
) : FlowCollector<DocumentListState> {
    override suspend fun emit(value: DocumentListState) {
        // Only a received receipt and the not-found branch clear loadingState; the other error
        // branches leave it as it is.
        val result = value.item as Receipt?
        if (result != null) {
            model.loadingState.emit(false)
            model.receiptsState.emit(HistoryTransactionElement(result))
        }
        val error = value.error
        if (error != null) {
            when (error.type) {
                ErrorType.PERMISSION_DENIED -> {
                    model.navigate(AppConstants.defaultConfig.actionGlobalBlockedPageFragment())
                }
                // Only CONNECTION_ERROR retries here, and GATEWAY_TIMEOUT falls to the snackbar
                // branch. The retry reuses the constructor's receipt and transaction numbers.
                ErrorType.CONNECTION_ERROR -> {
                    // Retry the same receipt after a short pause
                    delay(3000)
                    model.loadReceipt(receiptNumber, transactionNumber)
                }
                ErrorType.NOT_ACTIVATED_ERROR -> {
                    model.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                }
                ErrorType.NOT_FOUND, ErrorType.HTTP_NOT_FOUND -> {
                    model.loadingState.emit(false)
                    model.receiptsState.emit(NotFoundElementsState)
                }
                else -> {
                    model.showSnackBarDefault(error.message)
                }
            }
        }
    }
}
