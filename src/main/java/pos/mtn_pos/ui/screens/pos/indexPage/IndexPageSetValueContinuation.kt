/*
 * Keeps the first model.maxDigits characters, saves them to posPreferences, then emits a uiState
 * carrying that amount.
 */
package pos.mtn_pos.ui.screens.pos.indexPage

internal suspend fun IndexPageSetValueContinuation(value: String, model: IndexPageViewModel) {
    val trimmedValue = if (value.length > model.maxDigits) {
        value.substring(0, model.maxDigits)
    } else {
        value
    }
    model.posPreferences.setAmount(trimmedValue)
    model.uiState.emit(UiState.withAmount(model.uiState.value, trimmedValue))
}
