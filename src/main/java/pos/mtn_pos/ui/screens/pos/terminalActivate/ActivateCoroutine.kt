package pos.mtn_pos.ui.screens.pos.terminalActivate

internal suspend fun TerminalActivatePageViewModel.activateCoroutine() {
    // The locale switches before the event and the label update are sent.
    localeProvider.switchLocale()
    eventChannel.send(Unit)
    mutableUiState.emit(
        mutableUiState.value.copy(
            switchLocaleButtonText = switchLanguageLabel
        )
    )
}
