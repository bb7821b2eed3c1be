/*
 * Turns a history response into an ExternalHistory. The result is NextTransactions, holding the
 * mapped receipts and the total, or ListIsFinished when the response carries no receipt list.
 */
package response

import app.payment.model.ExternalHistory
import app.payment.model.ListIsFinished
import app.payment.model.ListIsFinished.INSTANCE as ListIsFinished
import app.payment.model.NextTransactions
import app.remote.asExternal

fun GetHistoryResponse.asExternal(): ExternalHistory {
    // Only a null list selects ListIsFinished; an empty list still gives NextTransactions with no
    // receipts.
    return receipts?.map { item -> item.asExternal() }?.let { receipts ->
        NextTransactions(
            ArrayList(receipts),
            totalReceipts
        )
    } ?: ListIsFinished
}

object GetHistoryMapper {
    fun asExternal(response: GetHistoryResponse) = response.asExternal()
}
