/*
 * Sends each UiState emitted by the flow to a collector bound to the fragment.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import kotlinx.coroutines.flow.StateFlow

suspend fun StateFlow<UiState>.collectUiState(fragment: PaymentQrPageFragment) {
    collect(UiStateCollector(fragment))
}
