/*
 * Holds the history screen's state and starts its loads. Receipt pages come from historyUseCase
 * and are handled by HistoryListCollector; a single receipt comes from paymentUseCase and is
 * handled by ReceiptLoadCollector. Both collectors write the internal mutable flows that the
 * screen reads through receiptsFlow and loadingFlow. currentJob tracks the page load, so it can be
 * skipped while active or cancelled.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.payment.model.Receipt
import pos.mtn.domain.useCases.posUseCases.PosInfoUseCase
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.CancelPaymentUseCase
import ralmedex.core.EventViewModel
import state.DocumentListState

class HistoryPageViewModel(
    private val historyUseCase: PosInfoUseCase,
    private val paymentUseCase: CancelPaymentUseCase
) : EventViewModel() {
    /**
     * Set to true by HistoryListCollector when the list is reported finished; once it is true,
     * startInitialLoad does nothing.
     */
    internal var initialLoadStarted: Boolean = false
    internal var currentJob: Job? = null
    internal val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()
    /**
     * Replaced by a new list on each page rather than changed in place. Its size is the offset of
     * the next page.
     */
    internal var receiptList = emptyList<Receipt>()
    /**
     * Holds HistoryTransactionList, NotFoundElementsState or HistoryTransactionElement.
     */
    internal val receiptsState = MutableStateFlow<HistoryPageElementState>(HistoryTransactionList(receiptList))
    val receiptsFlow = receiptsState.asStateFlow()

    @JvmName("loadReceipt")
    internal suspend fun loadReceipt(receiptNumber: Long, transactionNumber: String) {
        (paymentUseCase.cancelPayment(receiptNumber, transactionNumber) as Flow<DocumentListState<*>>)
            .collect(collector = ReceiptLoadCollector(this, receiptNumber, transactionNumber))
    }

    // Loads the next page, starting after the receipts already loaded
    @JvmName("loadHistory")
    internal suspend fun loadHistory() {
        receiptList.size
        (historyUseCase.loadPos(receiptList.size) as Flow<DocumentListState<*>>).collect(HistoryListCollector(this))
    }

    // A page still loading is not requested twice
    fun startInitialLoad() {
        // isActive != true also passes when no job exists yet.
        if (!initialLoadStarted && currentJob?.isActive != true) {
            receiptList.size
            currentJob = viewModelScope.launch { loadHistory() }
        }
    }

    fun refresh() {
        receiptList.size
        // The coroutine launched below is not stored in currentJob.
        currentJob?.cancel()
        viewModelScope.launch {
            historyInitJob(this, this@HistoryPageViewModel)
        }
    }

    /**
     * Placed after the property declarations, so refresh sees them initialized when the view model
     * is built.
     */
    init {
        refresh()
    }
}
