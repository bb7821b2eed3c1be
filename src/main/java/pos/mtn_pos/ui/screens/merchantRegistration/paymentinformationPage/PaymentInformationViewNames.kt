/*
 * Maps the payment page's binding and a few shared model types onto the names the fragment and its
 * collectors use. Every member is a getter or one-line call forwarding to the underlying view,
 * field or method, so nothing is cached and each read reaches the current binding.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import app.filter.MaskedInputFilter
import app.model.Bank
import app.model.ConfirmInformationState
import com.google.android.material.textfield.TextInputLayout
import pos.mtn_pos.databinding.PaymentInformationLayoutBinding
import pos.mtn_pos.ui.elements.viewElements.customSpinner.AutoSpinnerView
import state.DocumentListState
import util.markAsRequired

// The page's views under the names the fragment and its collectors call them by (mostly the
// layout's ids).
internal val PaymentInformationLayoutBinding.buttonNext get() = sendPaymentDataButton
internal val PaymentInformationLayoutBinding.topBar get() = toolBar
/**
 * removeDocument shows this button only while fewer than five documents remain, e.g. removing one
 * of five leaves four and shows it.
 */
internal val PaymentInformationLayoutBinding.buttonAddDocument get() = addDocumentButton
internal val PaymentInformationLayoutBinding.recyclerDocuments get() = documentsList
internal val PaymentInformationLayoutBinding.spinnerBank get() = bankSpinner
internal val PaymentInformationLayoutBinding.inputBank get() = bankLayout
/**
 * The bank id has two layout and field pairs, the plain one and the Re one, each under its own
 * name.
 */
internal val PaymentInformationLayoutBinding.inputBankId get() = bankIdLayout
internal val PaymentInformationLayoutBinding.inputReBankId get() = reBankIdLayout
internal val PaymentInformationLayoutBinding.inputOwnerOfBankAccount get() = bankAccountOwnerLayout
internal val PaymentInformationLayoutBinding.fieldBankId get() = bankIdField
internal val PaymentInformationLayoutBinding.fieldReBankId get() = reBankIdField
internal val PaymentInformationLayoutBinding.fieldAccountOwner get() = bankAccountOwnerField
/**
 * fieldAccountNumber and commercialRegistrationEditText both return commercialRegistrationField,
 * so they are one view.
 */
internal val PaymentInformationLayoutBinding.fieldAccountNumber get() = commercialRegistrationField
/**
 * bankIdEditText and fieldBankId return the same bankIdField, as bankAccountOwnerEditText and
 * fieldAccountOwner both return bankAccountOwnerField.
 */
internal val PaymentInformationLayoutBinding.bankIdEditText get() = bankIdField
internal val PaymentInformationLayoutBinding.bankAccountOwnerEditText get() = bankAccountOwnerField
internal val PaymentInformationLayoutBinding.commercialRegistrationEditText get() = commercialRegistrationField

// The bank picked last, before a new state selects one.
internal val AutoSpinnerView.selectedItem get() = getSelectedItem()

// The list a directory state carries.
internal val <T> DocumentListState<T>.documents get() = data

// A required field's layout.
internal fun TextInputLayout.initInputLayout() = markAsRequired()

// The mask of the bank's account numbers.
internal val Bank.mask get() = maskAccount

// The bank account number, in the draft and in the page's state.
internal val ConfirmInformationState.accountNumber get() = bankAccountNumber
internal val PaymentInformationUiState.ownerBankAccount get() = accountNumber

// Takes a bank's mask off its field.
internal fun MaskedInputFilter.dismiss() = detach()
