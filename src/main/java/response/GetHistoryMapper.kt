package response

import app.payment.model.ExternalHistory
import app.payment.model.ListIsFinished
import app.payment.model.NextTransactions
import app.remote.asExternal

fun GetHistoryResponse.asExternal(): ExternalHistory {
    return receipts?.map { item -> item.asExternal() }?.let { receipts ->
        NextTransactions(
            ArrayList(receipts),
            totalReceipts
        )
    } ?: ListIsFinished.INSTANCE
}
