/*
 * Copies the amount saved in posPreferences into uiState, then calls loadLocalSettings.
 */
package pos.mtn_pos.ui.screens.pos.indexPage

internal suspend fun IndexPageStateUpdateContinuation(model: IndexPageViewModel) {
    val savedAmount = model.posPreferences.getAmount()
    model.uiState.emit(UiState.withAmount(model.uiState.value, savedAmount))
    model.loadLocalSettings()
}
