/*
 * Reacts to each state of the bank list load for the payment page. A state that carries banks
 * publishes the list and picks the bank matching the saved id, or else the first bank. It stores
 * that bank through updateBankAccount, then enables exit and hides the loader. A state that
 * carries an error either retries the load or leaves the page.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.model.Bank
import state.DocumentListState
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBarDefault
import ralmedex.core.hideLoader

/**
 * FlowCollector for document state updates.
 */
internal class DocumentStateCollector(
    private val viewModel: PaymentInformationViewModel,
) : FlowCollector<DocumentListState<List<Bank>>> {
    override suspend fun emit(value: DocumentListState<List<Bank>>) {
        // An empty list is still published and still enables exit, with no bank chosen. A state
        // holding both documents and an error runs this branch first, then the error branch.
        value.documents?.let { documents ->
            viewModel.uiState.emit(
                viewModel.uiState.value.copy(listOfBanks = documents)
            )
            val selectedBank = documents.find { it.id == viewModel.paymentInfo.bank.id }
            selectedBank?.let {
                // This must run before the emit, because the emitted state reads bank and
                // accountNumber back from the view model.
                viewModel.updateBankAccount(it)
                viewModel.uiState.emit(
                    viewModel.uiState.value.copy(
                        bank = viewModel.bankAccount,
                        accountNumber = viewModel.paymentInfo.accountNumber
                    )
                )
            }
            // Fall back to the first entry when the saved bank is not in the list
            if (selectedBank == null && documents.isNotEmpty()) {
                viewModel.updateBankAccount(documents[0])
                viewModel.uiState.emit(
                    viewModel.uiState.value.copy(
                        bank = viewModel.bankAccount,
                        accountNumber = viewModel.paymentInfo.accountNumber
                    )
                )
            }
            // The list is in: the page can be left and sent.
            viewModel.uiState.emit(viewModel.uiState.value.copy(exitButtonsEnable = true))
            viewModel.hideLoader()
        }
        value.error?.let {
            when (it.type) {
                ErrorType.CONNECTION_ERROR -> {
                    // Reload the list after a short pause
                    delay(3000L)
                    // The retry calls documentsLoadCoroutine from inside this emit, so a fresh
                    // collector gathers the new flow while this call waits. Repeated connection
                    // errors nest deeper.
                    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                        viewModel.documentsLoadCoroutine()
                    }
                }
                else -> {
                    // Any other error shows its message and closes the page without retrying.
                    viewModel.showSnackBarDefault(it.message)
                    viewModel.hideLoader()
                    viewModel.navigateBack()
                }
            }
        }
    }
}
