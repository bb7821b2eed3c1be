/*
 * Each default takes the current field, so copy(buttonEnable = false) keeps the label id and only
 * turns the button off.
 */
package pos.mtn_pos.ui.screens.pos.terminalActivate

// The page's view model as a call, and a copy of the state with some fields changed.
internal fun TerminalActivateUiState.copy(
    buttonEnable: Boolean = this.buttonEnable,
    switchLocaleButtonText: Int = this.switchLocaleButtonText,
) = TerminalActivateUiState(buttonEnable, switchLocaleButtonText)

internal fun TerminalActivatePageFragment.getViewModel() = viewModel
