/*
 * Picks the first screen for MainActivity and publishes it. Status reaches handleAction through
 * PosStateCollector, which turns the loading flag off, stores the chosen fragment id in
 * _actionState and, after a short pause, sets finished, which releases the splash. uiState merges
 * the fragment id and the loading flag, eventChannel carries one-off events, and connectionState
 * is true while the network monitor reports offline.
 */
package pos.mtn_pos.ui.screens

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pos.mtn.domain.useCases.ServiceUseCase
import pos.mtn.domain.useCases.posUseCases.PosStatus
import pos.mtn.domain.useCases.posUseCases.PosStatusUseCase
import repository.utils.networkMonitor.NetworkMonitor
import ralmedex.core.EventViewModel
import state.DocumentListState
import update.UpdateIntent

@HiltViewModel
class MainActivityViewModel
    @Inject
    constructor(
        networkMonitor: NetworkMonitor,
        private val posUseCase: PosStatusUseCase,
        private val actionUseCase: ServiceUseCase,
    ) : EventViewModel() {
        // Fragment id of the start screen; it stays 0 until handleAction runs, while uiState
        // reports FragmentIds.DEFAULT until its first combined value.
        private val _actionState: MutableStateFlow<Int> = MutableStateFlow(0)
        private val _loadingState = MutableStateFlow(false)
        // Read by the splash condition through isFinished; set by handleAction or markFinished and
        // never reset.
        private var finished = false
        internal val loadingState get() = _loadingState

        // WhileSubscribed(0) stops combining as soon as the last collector leaves and restarts on
        // the next one.
        val uiState =
            combine(
                _actionState,
                _loadingState,
            ) { state, loading ->
                MainState(
                    state,
                    loading,
                )
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(0),
                initialValue =
                    MainState(
                        FragmentIds.DEFAULT,
                        false,
                    ),
            )

        // BUFFERED lets senders add events without suspending until the buffer fills;
        // receiveAsFlow hands each event to one collector only, so events are not replayed.
        private val _eventChannel: Channel<Any> = Channel(Channel.BUFFERED)
        internal val eventChannel get() = _eventChannel
        val eventFlow: Flow<Any> = _eventChannel.receiveAsFlow()

        // Inverted, so true means offline; WhileSubscribed(5000) keeps monitoring for five seconds
        // after the last collector leaves, so a quick recreate does not restart it.
        val connectionState =
            networkMonitor.isOnline.map { !it }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = false,
            )

        init {
            viewModelScope.launch {
                // The update check runs first; SessionStateCollector then asks for the status
                // unless an update is due.
                ViewModelInitCoroutine(this@MainActivityViewModel)()
            }
        }

        internal suspend fun collectPosUpdates() {
            posUseCase.observeStatus().collect(PosStateCollector(this))
        }

        internal suspend fun loadActions() {
            // Loading turns on before the action flow is collected and is turned off only in
            // handleAction.
            _loadingState.emit(true)
            // ServiceUseCase is Java, so its flow comes back untyped.
            @Suppress("UNCHECKED_CAST")
            (actionUseCase.execute() as Flow<DocumentListState<UpdateIntent>>).collect(SessionStateCollector(this))
        }

        internal suspend fun handleAction(posStatus: PosStatus) {
            _loadingState.emit(false)
            // Each PosStatus case maps to one fragment id, for example BLOCKED gives the blocked
            // page id.
            _actionState.emit(
                when (posStatus) {
                    PosStatus.NOT_ACTIVATED -> FragmentIds.getTerminalActivateFragmentId()
                    PosStatus.BLOCKED -> FragmentIds.getBlockedPageFragmentId()
                    PosStatus.ACTIVATED -> FragmentIds.getIndexPageFragmentId()
                    PosStatus.NOT_CONNECTION -> FragmentIds.getNotConnectionFragmentId()
                },
            )

            // Short pause before the start screen is reported as ready.
            delay(100)
            finished = true
        }

        // Releases the splash without picking a screen or touching the loading flag.
        internal fun markFinished() {
            finished = true
        }

        val isFinished: Boolean
            get() = finished

        companion object {
            // Entry points of CollectPosUpdatesContinuation and LoadActionsContinuation.
            @JvmStatic
            suspend fun collectPosUpdates(viewModel: MainActivityViewModel) = viewModel.collectPosUpdates()

            @JvmStatic
            suspend fun loadActions(viewModel: MainActivityViewModel) = viewModel.loadActions()
        }
    }
