/*
 * Immutable snapshot of the screen state; each update replaces it with a copy that changes only
 * some fields.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import common.CoroutineResultUtils

data class UiState(
    val useSession: Boolean,
    val sessionState: CoroutineResultUtils,
    val posNumber: String,
    val switchLocaleButtonText: Int,
    val isLoading: Boolean
)
