package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

/**
 * Active l’indicateur de chargement puis lance [pollPaymentStatus].
 */
internal suspend fun PaymentQrPageViewModel.startPaymentCoroutine() {
    // isLoad is emitted before polling starts, so the waiting animation shows first.
    uiState.emit(uiState.value.copy(isLoad = true))
    pollPaymentStatus()
}
