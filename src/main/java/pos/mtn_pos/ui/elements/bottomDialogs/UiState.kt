package pos.mtn_pos.ui.elements.bottomDialogs

import state.SessionState

/**
 * Changes go through copy, so collectors receive a new instance each time.
 */
data class UiState(
    val useSession: Boolean,
    val sessionState: SessionState,
    val posNumber: String,
    val switchLocaleButtonText: Int,
    val isLoading: Boolean
)
