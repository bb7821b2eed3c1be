package pos.mtn_pos.ui.screens.pos.terminalActivate

// Names the first-commit callers use for the page state: copy with the button state changed.
internal fun TerminalActivateUiState.copy(buttonEnable: Boolean) =
    TerminalActivateUiState(buttonEnable, switchLocaleButtonText)
