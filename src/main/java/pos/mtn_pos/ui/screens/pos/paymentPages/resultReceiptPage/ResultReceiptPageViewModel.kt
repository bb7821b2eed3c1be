/*
 * Builds the receipt screen state once, from the navigation argument in the saved state handle.
 * The init block validates that argument, formats the amount, picks the result icon and decides
 * whether the transaction field is shown. If the argument carries a receipt printer, it is sent
 * through a channel that the fragment reads as events. On success, the stored amount in
 * preferences is cleared. The UI state never changes after construction, and onDoneClicked
 * navigates with a pop action.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.di.component.DrawableResources
import app.di.component.IdResources
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.io.Serializable
import pos.mtn_pos.ui.uiModels.ReceiptPrinter
import pos.mtn_pos.ui.uiModels.ResultPaymentArgs
import decorators.AmountDecorator
import ralmedex.core.EventViewModel
import repository.implementations.pos.PosPreferences
import ralmedex.core.navigate

class ResultReceiptPageViewModel(posPreferences: PosPreferences,amountDecorator: AmountDecorator,savedStateHandle: SavedStateHandle) :
    EventViewModel() {

    val uiState: StateFlow<ResultReceiptUiState>

    /**
     * A default Channel has no buffer, so the launched send suspends until the fragment collects
     * events; receiveAsFlow delivers each value to only one collector.
     */
    internal val _events = Channel<ReceiptPrinter>()
    val events = _events.receiveAsFlow()


    init {
        // A missing key fails construction immediately instead of yielding an empty screen.
        if (!savedStateHandle.contains("resultPaymentArgs")) {
            throw IllegalArgumentException("Required argument \"resultPaymentArgs\" is missing and does not have an android:defaultValue")
        }
        // This checks the argument's class, not the stored value, so it fails the same way for
        // every instance.
        if (!Parcelable::class.java.isAssignableFrom(ResultPaymentArgs::class.java)
            && !Serializable::class.java.isAssignableFrom(ResultPaymentArgs::class.java)
        ) {
            throw UnsupportedOperationException(ResultPaymentArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null also throws.
        val resultPaymentArgs = savedStateHandle.get<ResultPaymentArgs>("resultPaymentArgs")
            ?: throw IllegalArgumentException("Argument \"resultPaymentArgs\" is marked as non-null but was passed a null value")
        val receiptArgs: ResultPaymentArgs = ResultReceiptPageFragmentArgs(resultPaymentArgs).resultPaymentArgs
        uiState = MutableStateFlow(
            ResultReceiptUiState(
                amount = amountDecorator.format(receiptArgs.amount),
                currency = receiptArgs.currency,
                receiptNumber = receiptArgs.receiptNumber,
                description = receiptArgs.description,
                resultIcon = if (receiptArgs.success) DrawableResources.payment_success_icon else DrawableResources.payment_failed_icon,
                visibleTransactionField = receiptArgs.transactionId.isNotEmpty() && receiptArgs.error.isEmpty(),
                transaction = receiptArgs.transactionId,
                error = receiptArgs.error
            )
        ).asStateFlow()

        // hand the receipt over to the fragment for printing
        receiptArgs.receiptPrinter?.let {
            // The send runs in a coroutine because it suspends until a collector receives it,
            // which init cannot wait for.
            viewModelScope.launch {
                _events.send(it)
            }
        }
        if (receiptArgs.success)
            // Only a successful payment clears the saved amount; a failed one leaves it in
            // preferences.
            posPreferences.clearAmount()
    }

    fun onDoneClicked() {
        // Navigation goes through the EventViewModel's navigate rather than directly from the
        // fragment.
        navigate(ActionOnlyNavDirections(IdResources.action_invoicePageFragment_pop))
    }
}
