/*
 * Flips the app locale, then notifies the page through an event and a new button label.
 */
package pos.mtn_pos.ui.screens.pos.terminalActivate

import locale.AR
import locale.EN

/**
 * Any locale other than AR, not only EN, switches to AR.
 */
internal suspend fun TerminalActivatePageViewModel.toggleLocale() {
    // The locale switches before the event and the label update are sent.
    localeProvider.setLocale(if (localeProvider.getLocale() == AR) EN else AR)
    eventChannel.send(Unit)
    mutableUiState.emit(
        mutableUiState.value.copy(
            switchLocaleButtonText = resolveSwitchLanguageLabel()
        )
    )
}
