package pos.mtn_pos.ui.elements.bottomDialogs

internal suspend fun MenuBottomViewModel.updateLocaleCoroutine() {
    localeHelper.updateLocale()
    mutableState.emit(mutableState.value.copy(switchLocaleButtonText = switchLabel))
    // Sent after the label update, so receivers already see the new text.
    events.send(Unit)
}
