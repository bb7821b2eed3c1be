package pos.mtn_pos.ui.screens.pos.historyPage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.payment.model.Receipt
import pos.mtn.domain.useCases.posUseCases.PosInfoUseCase
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.CancelPaymentUseCase
import ralmedex.core.EventViewModel

class HistoryPageViewModel(
    private val historyUseCase: PosInfoUseCase,
    private val paymentUseCase: CancelPaymentUseCase
) : EventViewModel() {
    /**
     * Once the end of the list is reported, this blocks startInitialLoad until refresh resets it.
     */
    internal var initialLoadStarted: Boolean = false
    internal var currentJob: Job? = null
    internal val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()
    internal var receiptList = emptyList<Receipt>()
    /**
     * Holds LoaderState, NotFoundElementsState or JobRemote, hence Any. The fragment reacts only
     * to the first two.
     */
    internal val receiptsState = MutableStateFlow<Any>(LoaderState(receiptList))
    val receiptsFlow = receiptsState.asStateFlow()

    internal suspend fun loadReceipt(receiptNumber: Long, transactionNumber: String) {
        paymentUseCase.cancelPayment(receiptNumber, transactionNumber)
            .collect(collector = ReceiptLoadCollector(this, receiptNumber, transactionNumber))
    }

    // Loads the next page, starting after the receipts already loaded
    internal suspend fun loadHistory() {
        receiptList.size
        // The offset is the number of receipts already loaded, so it is 0 right after refresh.
        historyUseCase.loadPos(receiptList.size).collect(HistoryListCollector(this))
    }

    fun startInitialLoad() {
        if (!initialLoadStarted) {
            receiptList.size
            viewModelScope.launch { loadHistory() }
        }
    }

    fun refresh() {
        receiptList.size
        viewModelScope.launch {
            // The list is cleared inside the coroutine before loadHistory reads its size, so the
            // request starts at offset 0.
            receiptList = emptyList()
            initialLoadStarted = false
            loadHistory()
        }
    }

    /**
     * Loading starts as soon as the view model is created, before any fragment collects.
     */
    init {
        refresh()
    }
}
