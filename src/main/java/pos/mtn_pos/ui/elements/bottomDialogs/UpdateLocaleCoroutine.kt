/*
 * Toggles the locale, AR to EN and anything else to AR, then refreshes the switch label in state
 * and sends an event.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import locale.AR
import locale.EN

internal suspend fun MenuBottomViewModel.updateLocaleCoroutine() {
    localeHelper.setLocale(if (localeHelper.getLocale() == AR) EN else AR)
    mutableState.emit(mutableState.value.copy(switchLocaleButtonText = switchLabel))
    events.send(Unit)
}
