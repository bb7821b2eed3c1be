package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

/**
 * Disables the add document button, then sends an event on the events channel.
 */
internal suspend fun PaymentInformationViewModel.notifyChannel() = run {
    uiState.emit(
        uiState
            .value.copy(addDocumentButtonEnable = false)
    )
    // The state update comes first, so listeners see the button disabled before the event.
    events.send(Unit)
}
