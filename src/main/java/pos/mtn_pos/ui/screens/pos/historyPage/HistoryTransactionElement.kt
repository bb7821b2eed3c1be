package pos.mtn_pos.ui.screens.pos.historyPage

import app.payment.model.Receipt

/**
 * State holding one receipt, shown on its own after a search.
 */
data class HistoryTransactionElement(val element: Receipt) :
    HistoryPageElementState
