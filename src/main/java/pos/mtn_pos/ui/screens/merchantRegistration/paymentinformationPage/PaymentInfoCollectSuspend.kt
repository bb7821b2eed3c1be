/*
 * Collects the page's UI state into the kind-0 collector, which redraws the form, and suspends
 * until cancelled.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import kotlinx.coroutines.flow.StateFlow

internal suspend fun PaymentInfoCollectSuspend(
    collectWithLifecycleState: StateFlow<Any>,
    fragment: PaymentInformationPageFragment
) {
    collectWithLifecycleState.collect(PaymentInfoStateCollector(fragment, 0))
}
