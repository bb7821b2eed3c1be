/*
 * Loads and confirms a refund for the receipt number taken from the saved state. Construction
 * checks that argument and then starts initWait in viewModelScope. RefundStateCollector and
 * RefundSubmitCollector are handed this view model and can reach its internal flows. submitRefund
 * needs selectedReceiptNumber to be set first; without it the screen shows an error snackbar and
 * navigates back.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import decorators.AmountDecorator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.PaymentUseCase
import app.di.component.StringIds
import ralmedex.core.EventViewModel
import snackbar.SnackBarType
import kotlinx.coroutines.flow.FlowCollector
import state.DocumentListState
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBar

class RefundReceiptPageViewModel(
    private val paymentUseCase: PaymentUseCase,
    private val amountDecorator: AmountDecorator,
    savedStateHandle: SavedStateHandle
) : EventViewModel() {

    private val receiptNumber: Long

    init {
        // A missing key and a null value fail with separate messages, and either one throws while
        // the view model is being created.
        if (!savedStateHandle.contains("receiptNumber")) {
            throw IllegalArgumentException("Required argument \"receiptNumber\" is missing and does not have an android:defaultValue")
        }
        val receiptNumberArgument = savedStateHandle.get<Long>("receiptNumber")
            ?: throw IllegalArgumentException("Argument \"receiptNumber\" of type long does not support null values")
        receiptNumber = receiptNumberArgument
    }

    /**
     * Initializers and init blocks run in source order, so the second init block must stay below
     * these properties; if it moved above them, initWait could see uninitialized fields.
     */
    internal val mutableState = MutableStateFlow<RefundInitState>(RefundInitState.IsLoading)
    val uiState: StateFlow<RefundInitState> = mutableState.asStateFlow()

    /**
     * True while the refund is being confirmed: the confirm button is disabled and the loader shows.
     */
    internal val mutableEnabled = MutableStateFlow(false)
    val enabledState: StateFlow<Boolean> = mutableEnabled.asStateFlow()

    /**
     * Stays null until setSelectedReceiptNumber is called, and submitRefund treats null as an
     * error.
     */
    internal var selectedReceiptNumber: Long? = null

    internal val getPaymentUseCase: PaymentUseCase get() = paymentUseCase

    internal fun getReceiptNumber(): Long = receiptNumber

    internal fun getAmountDecorator(): AmountDecorator = amountDecorator

    fun getSelectedReceiptNumber(): Long? = selectedReceiptNumber

    fun setSelectedReceiptNumber(number: Long?) {
        selectedReceiptNumber = number
    }

    init {
        viewModelScope.launch {
            initWait(this@RefundReceiptPageViewModel)
        }
    }

    // Confirms the refund previewed by loadFees
    @Suppress("UNCHECKED_CAST")
    suspend fun loadReceipt() {
        // A null selection is sent as 0, so receiptNumber 42 with no selection queries (42, 0).
        paymentUseCase.getPaymentByReceipts(receiptNumber, selectedReceiptNumber ?: 0).collect(
            RefundStateCollector(this@RefundReceiptPageViewModel)
                as FlowCollector<DocumentListState<*>>
        )
    }

    // Asks the server for the refund preview of the receipt
    @Suppress("UNCHECKED_CAST")
    suspend fun loadFees(useCaseCode: Long) {
        // The same useCaseCode goes both to the request and to the collector, so the collector
        // works with the code that was queried.
        paymentUseCase.getPaymentByReceiptNumber(useCaseCode).collect(
            RefundSubmitCollector(this@RefundReceiptPageViewModel, useCaseCode)
                as FlowCollector<DocumentListState<*>>
        )
    }

    fun submitRefund() {
        if (selectedReceiptNumber == null) {
            showSnackBar(StringIds.something_went_wrong, SnackBarType.Error)
            navigateBack()
        }
        else viewModelScope.launch {
            // Emitted before loadReceipt so the loading state covers the whole request;
            // loadReceipt suspends until the flow completes.
            mutableEnabled.emit(true)
            loadReceipt()
        }
    }
}
