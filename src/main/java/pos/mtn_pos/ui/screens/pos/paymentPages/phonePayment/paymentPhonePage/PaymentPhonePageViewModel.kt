/*
 * Holds the phone payment page's state and sends the confirm-payment request for the invoice named
 * in the navigation arguments. The resulting flow is collected by PaymentPhonePageCollector, which
 * is given this view model, the phone number and the request id.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.ConfirmPaymentUseCase
import ralmedex.core.EventViewModel
import java.util.UUID

class PaymentPhonePageViewModel(
    private val paymentUseCase: ConfirmPaymentUseCase,
    savedStateHandle: SavedStateHandle
) : EventViewModel() {

    internal val args =
        PaymentPhonePageFragmentArgs.fromSavedStateHandle(savedStateHandle).phonePaymentsArgs

    /**
     * The UI state starts with its single constructor value set to true.
     */
    internal val mutableUiState = MutableStateFlow(
        value = PaymentPhoneUiState(
            true
        )
    )
    val uiState = mutableUiState.asStateFlow()

    suspend fun requestPayment(phoneNumber: String) {
        // A new id on every call: a random UUID with its dashes removed, 32 hex characters.
        val requestId = UUID.randomUUID().toString().replace("-", "")

        paymentUseCase.confirmPayment(
            invoiceNumber = args.invoiceNumber,
            phoneNumber = phoneNumber,
            requestId = requestId
        ).collect(PaymentPhonePageCollector(this, phoneNumber, requestId))
    }
}
