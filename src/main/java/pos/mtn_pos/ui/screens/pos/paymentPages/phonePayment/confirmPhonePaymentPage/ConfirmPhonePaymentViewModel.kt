/*
 * Backs the confirm-phone-payment screen. The navigation arguments are read once from
 * SavedStateHandle. They supply the invoice, operation number, phone and guid for every payment
 * call, and the phone shown in the initial state. The listener toggles the button as the code
 * field changes. submitPayment and refreshAmount feed use-case flows into collectors that are
 * handed this view model, and the channel carries one-shot events to the fragment.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import android.text.Editable
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.CancelPaymentUseCase
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.SubmitPaymentUseCase
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.transactionStatusOperation
import app.printer.PrinterManager
import pos.mtn_pos.ui.uiModels.ConfirmPhonePaymentArgs
import ralmedex.core.EventViewModel

class ConfirmPhonePaymentViewModel(
    private val paymentUseCase: SubmitPaymentUseCase,
    private val amountUseCase: CancelPaymentUseCase,
    internal val getLocalSettingsUseCase: PrinterManager,
    savedStateHandle: SavedStateHandle
) : EventViewModel() {
    internal val args: ConfirmPhonePaymentArgs =
        ConfirmPhonePaymentPageFragmentArgs.fromSavedStateHandle(savedStateHandle).confirmPhonePaymentArgs

    /**
     * Starts with the button off until the listener sees a six-character code.
     */
    internal val _uiState = MutableStateFlow(UiState(buttonEnable = false, gsmNumber = args.phone))
    val state: StateFlow<UiState> = _uiState.asStateFlow()
    /**
     * A default Channel is rendezvous: send suspends until the fragment receives, and each event
     * reaches exactly one collector.
     * An event clears the code field.
     */
    internal val channel = Channel<Unit>()
    val events = channel.receiveAsFlow()
    /**
     * A null Editable compares as not 6, so the button turns off; "12345" gives false, "123456"
     * gives true.
     */
    val listener: (Editable?) -> Unit = { text ->
        _uiState.update { it.copy(buttonEnable = text?.length == 6) }
    }
    /**
     * Each emission goes to ConfirmPhonePaymentCollector2, which also receives the code.
     */
    suspend fun submitPayment(code: String) = paymentUseCase.submitPayment(
        invoiceNumber = args.invoiceNumber,
        transactionNumber = args.operationNumber,
        phone = args.phone,
        transactionGuid = args.guid,
        code = code
    ).collect(ConfirmPhonePaymentCollector2(this, code))

    /**
     * Looks the invoice up; its collector polls again while the payment is pending.
     */
    suspend fun refreshAmount(invoiceNumber: Long) =
        amountUseCase.transactionStatusOperation(invoiceNumber, "").collect(PaymentStatusCollector(this, invoiceNumber))
}
