package pos.mtn_pos.ui.screens.pos.blockedPage

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import pos.mtn.domain.useCases.posUseCases.PosStatusUseCases
import ralmedex.core.EventViewModel
import repository.implementations.pos.PosPreferences

class BlockedPageViewModel(
    private val useCase: PosStatusUseCases,
    posPreferences: PosPreferences,
) : EventViewModel() {
    /**
     * The mutable flow isn't kept, so this only ever holds the value read from posPreferences.
     */
    val stateFlow = MutableStateFlow(posPreferences.getSubject()).asStateFlow()

    suspend fun collectBlockedStatus() {
        useCase.fetchSessionStatus().collect(BlockedStatusCollector(this))
    }
}
