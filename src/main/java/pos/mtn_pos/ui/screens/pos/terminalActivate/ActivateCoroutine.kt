package pos.mtn_pos.ui.screens.pos.terminalActivate

import locales.arabicLocale
import locales.englishLocale

internal suspend fun TerminalActivatePageViewModel.activateCoroutine() {
    // The locale switches before the event and the label update are sent.
    localeProvider.setLocale(if (localeProvider.getLocale() == arabicLocale) englishLocale else arabicLocale)
    eventChannel.send(Unit)
    mutableUiState.emit(
        TerminalActivateUiState(
            mutableUiState.value.buttonEnable, resolveSwitchLanguageLabel()
        )
    )
}
