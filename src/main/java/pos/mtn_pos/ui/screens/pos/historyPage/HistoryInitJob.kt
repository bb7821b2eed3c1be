/*
 * Resets the view model to an empty history, shows loading, then starts loading the history in
 * scope.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun historyInitJob(
    scope: CoroutineScope,
    model: HistoryPageViewModel
) {
    model.initialLoadStarted = false
    model.receiptList = emptyList()
    model.receiptsState.emit(
        HistoryTransactionList(
            model.receiptList
        )
    )
    model.loadingState.emit(true)
    // Keeping the job in currentJob lets the view model find the running load later.
    model.currentJob = scope.launch {
        model.loadHistory()
    }
}
