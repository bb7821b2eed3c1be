package ralmedex.core

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import events.HideLoader
import events.Navigate
import events.NavigateBack
import events.NavigateBackWithResult
import events.NavigateWithResult
import events.ShowLoader
import events.ShowSnackBar
import ui.DefaultSnackBarType
import ui.DialogSpec
import ui.SnackBarType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage.PaymentQrPageViewModel

/**
 * Base ViewModel that delivers snack bar, navigation, loader and dialog events to the UI.
 */
open class EventViewModel : ViewModel() {
    // ==================== Events ====================
    // A channel for transmitting events
    private val snackBarChannel = Channel<Any>(Channel.BUFFERED)

    // Flow of events received from a channel
    val snackBarFlow = snackBarChannel.receiveAsFlow()

    // A channel for transmitting events
    private val navigationChannel = Channel<Any>(Channel.BUFFERED)

    // Flow of events received from a channel
    val navigationFlow = navigationChannel.receiveAsFlow()

    // A channel for transmitting events
    private val loaderChannel = Channel<Any>(Channel.RENDEZVOUS)

    // Flow of events received from a channel
    val loaderFlow = loaderChannel.receiveAsFlow()

    // Channel for dialog events and the flow to observe them
    private val dialogChannel = Channel<DialogSpec>(Channel.BUFFERED)
    /**
     * Each event reaches only one collector, so two collectors of the same flow split the events
     * between them.
     */
    val dialogFlow = dialogChannel.receiveAsFlow()

    /**
     * No-op by default; subclasses override it.
     */
    open fun reset() {}

    // Sends a hide-loader event
    fun hideLoaderFromInstance() {
        // Every send runs in viewModelScope, so events not yet sent are dropped once the ViewModel
        // is cleared.
        viewModelScope.launch {
            // The loader channel has no buffer, so this send waits until the UI collects it, and
            // queued show and hide events are received in send order.
            loaderChannel.send(HideLoader)
        }
    }

    companion object {
        // Function for showing dialogs
        fun PaymentQrPageViewModel.showDialog(dialogData: DialogSpec) {
            // Typed as EventViewModel so the private dialogChannel is reached through the base
            // type.
            val viewModel: EventViewModel = this
            viewModelScope.launch {
                viewModel.dialogChannel.send(dialogData)
            }
        }

        fun <T : Any> EventViewModel.showSnackBar(
            message: T,
            type: SnackBarType
        ) {
            // The buffered channel holds events sent while no UI is collecting and delivers them
            // when collection starts.
            viewModelScope.launch { snackBarChannel.send(ShowSnackBar(message, type)) }
        }

        fun <T : Any> EventViewModel.showSnackBar(message: T) {
            showSnackBar(message, DefaultSnackBarType)
        }

        fun EventViewModel.showLoader(
            onCancel: (() -> Unit)?
        ) {
            viewModelScope.launch { loaderChannel.send(ShowLoader(onCancel)) }
        }

        fun EventViewModel.showLoader() {
            showLoader(null)
        }

        fun EventViewModel.hideLoader() {
            viewModelScope.launch { loaderChannel.send(HideLoader) }
        }

        fun EventViewModel.navigate(direction: NavDirections, navOptions: NavOptions? = null) {
            viewModelScope.launch {
                navigationChannel.send(Navigate(direction = direction, options = navOptions))
            }
        }

        /**
         * The result callback travels inside the event, so it keeps whatever it captures alive
         * until the event is handled.
         */
        fun <T> EventViewModel.navigateWithResult(
            direction: NavDirections,
            requestKey: String,
            result: (data: T?) -> Unit
        ) {
            viewModelScope.launch {
                navigationChannel.send(
                    NavigateWithResult<T>(
                        directions = direction,
                        requestKey = requestKey,
                        result = result
                    )
                )
            }
        }

        fun EventViewModel.navigateBack() {
            viewModelScope.launch {
                navigationChannel.send(NavigateBack)
            }
        }

        fun EventViewModel.navigateBackWithResult(
            requestKey: String,
            result: Bundle
        ) {
            viewModelScope.launch {
                navigationChannel.send(NavigateBackWithResult(requestKey = requestKey, result = result))
            }
        }
    }
}
