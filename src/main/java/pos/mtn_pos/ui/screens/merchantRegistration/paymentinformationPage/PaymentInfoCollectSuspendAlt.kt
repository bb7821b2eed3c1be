/*
 * Collects saved draft values into the kind-1 collector, which fills empty owner and account
 * fields, and suspends until cancelled.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import kotlinx.coroutines.flow.StateFlow

internal suspend fun PaymentInfoCollectSuspendAlt(
    collectWithLifecycleState: StateFlow<Any>,
    fragment: PaymentInformationPageFragment
) {
    collectWithLifecycleState.collect(PaymentInfoStateCollector(fragment, 1))
}
