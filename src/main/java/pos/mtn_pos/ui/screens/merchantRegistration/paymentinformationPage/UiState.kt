package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import app.model.Bank
import app.document.Document

/**
 * UI state of the payment information page.
 */
data class PaymentInformationUiState(
    val listOfBanks: List<Bank>,
    val bank: Bank,
    val accountNumber: String,
    val documents: List<Document>,
    val exitButtonsEnable: Boolean,
    val addDocumentButtonEnable: Boolean,
    val addDocumentButtonVisible: Boolean
)
