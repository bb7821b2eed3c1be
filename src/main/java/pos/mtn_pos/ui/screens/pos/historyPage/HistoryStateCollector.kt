/*
 * Applies values collected from the history flows to the fragment's views, either the list of
 * receipts, a single searched receipt, the not-found message, or the refresh spinner. The
 * fragment's binding and adapter must already exist when values arrive.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import kotlinx.coroutines.flow.FlowCollector
import app.extensions.hide
import app.extensions.show

// Mode 0 renders the history state, any other mode the loading flag.
class HistoryStateCollector(
    private val fragment: HistoryPageFragment,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Any value that is not a HistoryPageElementState throws ClassCastException here.
                when (val state = value as HistoryPageElementState) {
                    is HistoryTransactionElement -> {
                        fragment.binding.recyclerViewHistory.show()
                        fragment.binding.txtInvoicesNotFound.hide()
                        // A single search result disables scroll-end paging, so reaching the
                        // list's end does not load more history.
                        fragment.adapter.setScrollEndListener(null)
                        // The second argument is 0 for a single receipt and 1 for the full list,
                        // telling the refund listener which view is showing.
                        fragment.adapter.setRefundListener(RefundReceiptListener(fragment, 0))
                        fragment.adapter.submitList(listOf(state.element))
                    }
                    is HistoryTransactionList -> {
                        fragment.binding.recyclerViewHistory.show()
                        fragment.binding.txtInvoicesNotFound.hide()
                        fragment.adapter.submitList(state.historyList)
                        // The scroll-end listener is set again after a search result removed it.
                        fragment.adapter.setScrollEndListener(HistoryPageClickListener(fragment))
                        fragment.adapter.setRefundListener(RefundReceiptListener(fragment, 1))
                    }
                    is NotFoundElementsState -> {
                        fragment.binding.recyclerViewHistory.hide()
                        fragment.binding.txtInvoicesNotFound.show()
                    }
                }
            }
            else -> {
                // Throws ClassCastException if a non-Boolean value reaches a collector in this
                // mode.
                fragment.binding.swipeRefresherHistory.isRefreshing = value as Boolean
            }
        }
    }
}
