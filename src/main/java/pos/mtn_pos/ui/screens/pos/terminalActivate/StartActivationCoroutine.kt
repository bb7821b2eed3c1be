/*
 * Runs the activation start on the caller's coroutine: loader on, button off, then the activation
 * call with the given terminal number and code.
 */
package pos.mtn_pos.ui.screens.pos.terminalActivate

import ralmedex.core.showLoader

internal suspend fun TerminalActivatePageViewModel.startActivation(
    clearTerminalNumber: String,
    clearCode: String
) {
    showLoader()
    // Disable the button before the request; the state collector re-enables it later.
    mutableUiState.emit(
        mutableUiState.value.copy(
            buttonEnable = false
        )
    )
    activateTerminal(
        clearTerminalNumber, clearCode
    )
}
