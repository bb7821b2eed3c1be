/*
 * Collects the flow into a ConfirmPhonePaymentCollector for the fragment, restarting collection
 * each time the owner reaches the given state and cancelling it when the owner falls below that
 * state.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectWithLifecycleState(
    owner: LifecycleOwner, state: Lifecycle.State,
    flow: Flow<*>,
    fragment: ConfirmPhonePaymentPageFragment
) {
    owner.repeatOnLifecycle(state) { flow.collect(ConfirmPhonePaymentCollector(fragment, 1)) }
}
