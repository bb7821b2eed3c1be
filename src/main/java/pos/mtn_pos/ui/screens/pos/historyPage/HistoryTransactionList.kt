package pos.mtn_pos.ui.screens.pos.historyPage

import app.payment.model.Receipt

/**
 * State holding the full list of history receipts.
 */
data class HistoryTransactionList(val historyList: List<Receipt>) : HistoryPageElementState
