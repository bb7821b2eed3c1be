package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import android.widget.AdapterView
import app.model.Bank

/**
 * Applies the bank picked at [position] of [adapterView]. When it differs from the stored bank,
 * the selection is stored and the account number in the UI state is cleared.
 */
internal class BankSelectionHandler(
    private val viewModel: PaymentInformationViewModel,
    private val adapterView: AdapterView<*>,
    private val position: Int,
) {
    suspend operator fun invoke() {
        // Banks are compared by a(), so picking the already stored bank again keeps the entered
        // account number.
        if (viewModel.bankAccount.id != (adapterView.getItemAtPosition(position) as Bank).id) {

            viewModel.updateSelectedBank(adapterView.getItemAtPosition(position) as Bank)
            // The bank field reads bankAccount after updateSelectedBank, so the state shows
            // whatever the view model holds then.
            viewModel.uiState.emit(
                viewModel.uiState.value.copy(
                    bank = viewModel.bankAccount,
                    accountNumber = ""
                )
            )
        }
    }
}
