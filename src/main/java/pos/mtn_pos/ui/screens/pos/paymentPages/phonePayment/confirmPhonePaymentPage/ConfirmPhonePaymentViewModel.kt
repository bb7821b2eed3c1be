package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import android.text.Editable
import androidx.activity.result.l_2
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.CancelPaymentUseCase
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.SubmitPaymentUseCase
import pos.mtn_pos.ui.uiModels.ConfirmPhonePaymentArgs
import app.di.component.StringIds
import ralmedex.core.EventViewModel

class ConfirmPhonePaymentViewModel(
    private val paymentUseCase: SubmitPaymentUseCase,
    private val amountUseCase: CancelPaymentUseCase,
    private val getLocalSettingsUseCase: l_2,
    savedStateHandle: SavedStateHandle
) : EventViewModel() {
    /**
     * Phone, invoice number, operation number and guid all come from navigation args.
     */
    private val args: ConfirmPhonePaymentArgs =
        ConfirmPhonePaymentPageFragmentArgs.fromSavedStateHandle(savedStateHandle).confirmPhonePaymentArgs

    private val stateFlow = MutableStateFlow(UiState(isCodeComplete = false, gsmNumber = args.phone))
    val state: StateFlow<UiState> = stateFlow.asStateFlow()
    /**
     * A default Channel is rendezvous: send suspends until the fragment receives, and each event
     * reaches exactly one collector.
     */
    private val channel = Channel<SMSFormEvent>()
    val events = channel.receiveAsFlow()
    /**
     * Complete only at exactly six characters; null text counts as incomplete.
     */
    val listener: (Editable?) -> Unit = { text ->
        stateFlow.update { it.copy(isCodeComplete = text?.length == 6) }
    }
    suspend fun submitPayment(code: String) = paymentUseCase.submitPayment(
        invoiceNumber = args.invoiceNumber,
        transactionNumber = args.operationNumber,
        phone = args.phone,
        transactionGuid = args.guid,
        code = code
    ).collect {
        // Every result sends one event: Success with the args and code, anything else
        // ErrorWithCode with its message and code. Collection continues afterwards.
        if (it is PaymentResultItem.Success) {
            channel.send(SMSFormEvent.Success(
                phone = args.phone,
                operationNumber = args.guid,
                transactionNumber = args.operationNumber,
                code = code,
                invoiceNumber = args.invoiceNumber
            ))

            return@collect
        }
        channel.send(SMSFormEvent.ErrorWithCode(it.message, it.errorCode))
    }

    suspend fun refreshAmount(saved: Long) =
        amountUseCase.cancelPayment(saved, "").collect {
            // Only a successful result shows the refreshed-amount snackbar; other results are
            // skipped silently.
            if (it !is PaymentResultItem.Success) return@collect
            EventViewModel.showSnackBarDefault(
                eventSender = this,
                coroutineWrapper = this,
                message = StringIds.refreshed_amount
            )
        }
}
