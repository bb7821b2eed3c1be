package pos.mtn_pos.ui.screens.pos.blockedPage

import androidx.activity.result.l_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import pos.mtn.domain.useCases.posUseCases.PosStatusUseCases
import ralmedex.core.EventViewModel

class BlockedPageViewModel(
    private val useCase: PosStatusUseCases,
    savedStateHandle: l_2,
) : EventViewModel() {
    /**
     * The mutable flow isn't kept, so this only ever holds the value read from savedStateHandle.
     */
    val stateFlow = MutableStateFlow(savedStateHandle.l()).asStateFlow()

    suspend fun collectBlockedStatus() {
        useCase.fetchSessionStatus().collect(BlockedStatusCollector(this))
    }
}
