/*
 * Immutable page state: amount text and currency label; withAmount copies it with only the amount
 * replaced.
 */
package pos.mtn_pos.ui.screens.pos.indexPage

data class UiState(
    val amountValue: String,
    val currencyValue: String
) {
    companion object {
        fun withAmount(state: UiState, amount: String): UiState = state.copy(amountValue = amount)
    }
}
