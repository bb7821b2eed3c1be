/*
 * Turns keypad presses into a whole new amount string. Each method reads amountValue from the view
 * model's uiState, edits it and passes the result to processAmountInput.
 */
package pos.mtn_pos.ui.screens.pos.indexPage

class IndexPageInputHandler internal constructor(
    private val viewModel: IndexPageViewModel,
) {
    fun appendDigit(digit: String) {
        val currentAmount = viewModel.uiState.value.amountValue
        // No leading zeros: on an empty amount, "0" is ignored here and "000" below.
        if (currentAmount.isEmpty() && digit == "0") return
        viewModel.processAmountInput(currentAmount + digit)
    }

    fun appendTripleZero() {
        val currentAmount = viewModel.uiState.value.amountValue
        if (currentAmount.isEmpty()) return
        viewModel.processAmountInput(currentAmount + "000")
    }

    fun deleteLastDigit() {
        val currentAmount = viewModel.uiState.value.amountValue.let {
            if (it.isNotEmpty()) it.substring(0, it.length - 1) else ""
        }
        viewModel.processAmountInput(currentAmount)
    }

    fun clearInput() {
        viewModel.processAmountInput("")
    }
}
