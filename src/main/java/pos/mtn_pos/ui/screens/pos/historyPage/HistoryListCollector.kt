package pos.mtn_pos.ui.screens.pos.historyPage

import error.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.payment.model.ExternalHistory
import app.payment.model.ListIsFinished
import app.payment.model.NextTransactions
import app.di.component.AppConstants
import ralmedex.core.EventViewModel
import state.DocumentListState

/**
 * Collects history pages. A page is appended to receiptList; an error retries, navigates or leaves
 * the screen.
 */
internal class HistoryListCollector(
    private val model: HistoryPageViewModel,
) : FlowCollector<DocumentListState> {
    override suspend fun emit(value: DocumentListState) {
        val result = value.item as ExternalHistory?
        if (result != null) {
            // ListIsFinished sets initialLoadStarted, so startInitialLoad starts nothing more
            // until refresh clears the flag.
            if (result == ListIsFinished) {
                model.initialLoadStarted = true
            } else if (result is NextTransactions) {
                // Append the next page to the already loaded receipts
                val list = model.receiptList.toMutableList()
                // Example: 20 receipts loaded plus a page of 20 gives 40, and the next loadHistory
                // asks from offset 40.
                list += result.receipts
                model.receiptList = list.toList()
                // The list is empty only if this page and every earlier page were empty.
                if (model.receiptList.isEmpty())
                    model.receiptsState.emit(NotFoundElementsState)
                else
                    model.receiptsState.emit(LoaderState(model.receiptList))
            }
            // The loader clears for either kind of result.
            model.loadingState.emit(false)
        }
        val error = value.error
        if (error != null) {
            when (error.type) {
                ErrorType.NO_CONNECTED, ErrorType.TIMEOUT_SERVER -> {
                    // Retry loading after a short pause
                    delay(3000)
                    // receiptList.size is unchanged, so the same page is requested again.
                    model.loadHistory()
                }
                ErrorType.NOT_FOUND_SECRET_KEY -> {
                    EventViewModel.navigate(model, model, AppConstants.defaultConfig.actionToSecretKey())
                }
                ErrorType.REFRESH_TOKEN_ERROR -> {
                    EventViewModel.navigate(model, model, AppConstants.defaultConfig.actionToAuthorization())
                }
                else -> {
                    // Any other error shows its message and leaves the screen.
                    EventViewModel.showSnackBarDefault(model, model, error.message)
                    EventViewModel.navigateBack(model)
                }
            }
        }
    }
}
