package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import decorators.AmountDecorator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.PaymentUseCase
import resources.Strings
import ralmedex.core.EventViewModel
import snackbar.ErrorStyle

class RefundReceiptPageViewModel(
    private val paymentUseCase: PaymentUseCase,
    private val amountDecorator: AmountDecorator,
    savedStateHandle: SavedStateHandle
) : EventViewModel() {

    private val receiptNumber: Long

    /**
     * Fails at construction when the navigation argument is absent or null.
     */
    init {
        if (!savedStateHandle.contains("receiptNumber")) {
            throw IllegalArgumentException("Required argument \"receiptNumber\" is missing and does not have an android:defaultValue")
        }
        val receiptNumberArgument = savedStateHandle.get<Long>("receiptNumber")
            ?: throw IllegalArgumentException("Argument \"receiptNumber\" of type long does not support null values")
        receiptNumber = RefundReceiptFragmentArgs(receiptNumberArgument).receiptNumber
    }

    /**
     * Starts in loading, so progress shows before the first receipt result arrives.
     */
    private val mutableState = MutableStateFlow<RefundInitState>(IsLoadingState)
    val uiState: StateFlow<RefundInitState> = mutableState.asStateFlow()

    /**
     * The confirm button starts disabled.
     */
    private val mutableEnabled = MutableStateFlow(false)
    val enabledState: StateFlow<Boolean> = mutableEnabled.asStateFlow()

    private var selectedReceiptNumber: Long? = null

    /**
     * Placed after the state fields because initializers run in textual order, so the flows exist
     * before loading starts.
     */
    init {
        viewModelScope.launch {
            loadReceipt()
        }
    }

    private suspend fun loadReceipt() {
        // With no selection yet, zero is passed as the second receipt number.
        paymentUseCase.getPaymentByReceipts(receiptNumber, selectedReceiptNumber ?: 0).collect(
            RefundStateCollector(this@RefundReceiptPageViewModel)
        )
    }

    suspend fun loadFees(useCaseCode: Long) {
        paymentUseCase.getPaymentByReceiptNumber(useCaseCode).collect(
            RefundSubmitCollector(this@RefundReceiptPageViewModel, useCaseCode)
        )
    }

    /**
     * Without a selected receipt, an error is shown and the screen is left instead of submitting.
     */
    fun submitRefund() {
        if (selectedReceiptNumber == null) {
            showSnackBar(Strings.something_went_wrong, ErrorStyle)
            navigateBack()
        }
        else viewModelScope.launch {
            mutableEnabled.emit(true)
            loadReceipt()
        }
    }
}
