/*
 * Collects UI state only while the lifecycle is at least the given state. Collection is cancelled
 * when the lifecycle drops below that state and restarts when it comes back.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

suspend fun LifecycleOwner.collectWithLifecycle(
    state: Lifecycle.State,
    flow: StateFlow<UiState>,
    fragment: PaymentQrPageFragment,
) {
    lifecycle.repeatOnLifecycle(state) {
        flow.collectUiState(fragment)
    }
}
