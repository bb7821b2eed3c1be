/*
 * Lets ViewModels send one-off UI events (snack bars, navigation, loader show/hide and dialogs)
 * without holding a reference to the UI. Each kind of event has its own channel, which is exposed
 * as a flow for the UI to collect. The extension functions below launch a coroutine in
 * viewModelScope that sends one event, so callers never suspend. Any send that is still pending is
 * cancelled along with viewModelScope when the ViewModel is cleared.
 */
package ralmedex.core

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import events.LoaderEvent
import events.LoaderEvent.Hide as HideLoader
import events.NavigationEvent
import events.NavigationEvent.NavigateBackWithResult
import events.SnackBarEvent
import messages.DialogSpec
import snackbar.SnackBarType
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
    internal val snackBarChannel = Channel<SnackBarEvent>(Channel.BUFFERED)

    // Flow of events received from a channel
    val snackBarFlow = snackBarChannel.receiveAsFlow()

    // A channel for transmitting events
    internal val navigationChannel = Channel<NavigationEvent>(Channel.BUFFERED)

    // Flow of events received from a channel
    val navigationFlow = navigationChannel.receiveAsFlow()

    // A channel for transmitting events
    internal val loaderChannel = Channel<LoaderEvent>(Channel.RENDEZVOUS)

    // Flow of events received from a channel
    val loaderFlow = loaderChannel.receiveAsFlow()

    // Channel for dialog events and the flow to observe them
    internal val dialogChannel = Channel<DialogSpec>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each event goes to only one collector and is not replayed. Events sent
     * before collection starts wait in the buffer until the UI collects them.
     */
    val dialogFlow = dialogChannel.receiveAsFlow()

    /**
     * Does nothing here; subclasses may override it.
     */
    open fun reset() {}

    // Sends a hide-loader event
    fun hideLoaderFromInstance() {
        // The loader channel is RENDEZVOUS, so this send suspends until a collector receives it.
        // Launching the send keeps the caller from waiting.
        viewModelScope.launch {
            loaderChannel.send(HideLoader)
        }
    }
}

        // Function for showing dialogs
        fun EventViewModel.showDialog(dialogData: DialogSpec) {
            val viewModel: EventViewModel = this
            viewModelScope.launch {
                viewModel.dialogChannel.send(dialogData)
            }
        }

        fun <T : Any> EventViewModel.showSnackBar(
            message: T,
            type: SnackBarType
        ) {
            // T can be any non-null type, and it is passed into SnackBarEvent unchanged.
            viewModelScope.launch { snackBarChannel.send(SnackBarEvent(message, type)) }
        }

        fun <T : Any> EventViewModel.showSnackBarDefault(message: T) {
            // Falls back to the Error type. For example, showSnackBar("x") reaches this line and
            // sends SnackBarEvent("x", SnackBarType.Error).
            showSnackBar(message, SnackBarType.Error)
        }

        fun <T : Any> EventViewModel.showSnackBar(message: T) {
            showSnackBarDefault(message)
        }

        fun EventViewModel.showLoader(
            onCancel: (() -> Unit)?
        ) {
            // onCancel travels inside the Show event. It is null when the no-argument showLoader
            // is used.
            viewModelScope.launch { loaderChannel.send(LoaderEvent.Show(onCancel)) }
        }

        fun EventViewModel.showLoader() {
            showLoader(null)
        }

        fun EventViewModel.hideLoader() {
            // Sends the same event as hideLoaderFromInstance and is subject to the same rendezvous
            // wait.
            viewModelScope.launch { loaderChannel.send(HideLoader) }
        }

        /**
         * With navOptions left null, NavigateTo carries no options.
         */
        fun EventViewModel.navigate(direction: NavDirections, navOptions: NavOptions? = null) {
            viewModelScope.launch {
                navigationChannel.send(NavigationEvent.NavigateTo(direction, navOptions))
            }
        }

        fun EventViewModel.navigateWithResult(
            direction: NavDirections,
            requestKey: String,
            result: (data: Bundle) -> Unit
        ) {
            viewModelScope.launch {
                // The result callback and requestKey travel inside the event to whoever collects
                // navigationFlow.
                navigationChannel.send(
                    NavigationEvent.NavigateWithResult(
                        route = direction,
                        requestKey = requestKey,
                        callback = result
                    )
                )
            }
        }

        fun EventViewModel.navigateBack() {
            viewModelScope.launch {
                navigationChannel.send(NavigationEvent.NavigateUp)
            }
        }

        fun EventViewModel.navigateBackWithResult(
            requestKey: String,
            result: Bundle
        ) {
            viewModelScope.launch {
                // The result Bundle is sent under requestKey together with the back navigation.
                navigationChannel.send(NavigateBackWithResult(requestKey = requestKey, result = result))
            }
        }
