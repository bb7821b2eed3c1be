package pos.mtn_pos.ui.screens.pos.historyPage

 /**
  * Cancels any page load, shows loading, then suspends while one receipt is fetched.
  */
 internal suspend fun HistoryPageViewModel.reloadReceipt(
    receiptNumber: Long,
    transactionNumber: String
) {
    currentJob?.cancel()
    currentJob = null
    loadingState.emit(true)
    loadReceipt(receiptNumber, transactionNumber)
}
