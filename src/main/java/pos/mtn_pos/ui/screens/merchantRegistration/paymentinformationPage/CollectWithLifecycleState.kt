/*
 * Runs refreshFragment, and so the image picker, once for each event from flow.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun PaymentInformationPageFragment.collectWithLifecycleState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Unit>
) {
    // Collection is cancelled when the lifecycle drops below state and restarted on re-entry; this
    // suspends until the owner is destroyed.
    owner.lifecycle.repeatOnLifecycle(state) {
        flow.collect {
            refreshFragment()
        }
    }
}
