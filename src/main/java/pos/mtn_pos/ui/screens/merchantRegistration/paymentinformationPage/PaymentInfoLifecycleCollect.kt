/*
 * Starts the kind-0 state collection each time the owner reaches the given lifecycle state and
 * cancels it when the owner drops below that state, so views are only written while they are
 * active.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal suspend fun PaymentInfoLifecycleCollect(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    collectWithLifecycleState: StateFlow<Any>,
    fragment: PaymentInformationPageFragment
) {
    owner.lifecycle.repeatOnLifecycle(state) {
        PaymentInfoCollectSuspend(collectWithLifecycleState, fragment)
    }
}
