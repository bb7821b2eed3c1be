/*
 * Handles each state emitted by a history page load. A page of receipts is added to the view
 * model's list and published; an error either retries, redirects or reports the error and goes
 * back. It writes the view model's receiptList, initialLoadStarted, receiptsState and
 * loadingState, so the next loadHistory call starts at the grown list size, and startInitialLoad
 * stops once the list is reported finished.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import errors.ErrorType
import pos.mtn_pos.ui.screens.pos.historyPage.NotFoundElementsState.INSTANCE as NotFoundElementsState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.payment.model.ExternalHistory
import app.payment.model.ListIsFinished
import app.payment.model.ListIsFinished.INSTANCE as ListIsFinished
import app.payment.model.NextTransactions
import app.di.component.AppConstants
import ralmedex.core.EventViewModel
import ralmedex.core.navigate
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBarDefault

internal class HistoryListCollector(
    private val model: HistoryPageViewModel,
) : FlowCollector<DocumentListState> {
    override suspend fun emit(value: DocumentListState) {
        // Item and error are checked separately, so a value carrying both is handled for both. Any
        // non-null ExternalHistory item clears the loading flag below.
        val result = value.item as ExternalHistory?
        if (result != null) {
            if (result == ListIsFinished) {
                model.initialLoadStarted = true
            } else if (result is NextTransactions) {
                // Append the next page to the already loaded receipts
                val list = model.receiptList.toMutableList()
                // Nulls in the page are dropped before the list is counted. For example, 20 loaded
                // receipts plus a page of 10 with 2 nulls gives 28, so the next request starts at
                // 28.
                list += result.receipts.filterNotNull()
                model.receiptList = list.toList()
                if (model.receiptList.isEmpty())
                    model.receiptsState.emit(NotFoundElementsState)
                else
                    model.receiptsState.emit(HistoryTransactionList(model.receiptList))
            }
            model.loadingState.emit(false)
        }
        val error = value.error
        if (error != null) {
            when (error.type) {
                ErrorType.CONNECTION_ERROR, ErrorType.GATEWAY_TIMEOUT -> {
                    // Retry loading after a short pause
                    delay(3000)
                    model.loadHistory()
                }
                ErrorType.NOT_ACTIVATED_ERROR -> {
                    model.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                }
                ErrorType.PERMISSION_DENIED -> {
                    model.navigate(AppConstants.defaultConfig.actionGlobalBlockedPageFragment())
                }
                else -> {
                    model.showSnackBarDefault(error.message)
                    model.navigateBack()
                }
            }
        }
    }
}
