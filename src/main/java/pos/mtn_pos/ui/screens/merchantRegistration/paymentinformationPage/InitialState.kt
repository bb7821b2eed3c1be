/*
 * Runs the page's start-up steps on the caller's coroutine in a fixed order, and returns whatever
 * loadInitialData returns, since run yields its last expression.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

/**
 * Stores the payment info and disables the exit buttons before calling [loadInitialData].
 */
internal suspend fun PaymentInformationViewModel.initialState() = run {
    paymentInfo = paymentUseCase.merchantApplication
    // Emitted before loadInitialData, so the exit buttons are already disabled while it runs.
    uiState.emit(
        uiState.value
            .copy(exitButtonsEnable = false)
    )
    loadInitialData()
}
