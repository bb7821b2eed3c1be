/*
 * Writes view model state into the payment page's views. Kind 0 takes PaymentInformationUiState
 * and gates the next button, top bar and back action. It also refreshes the document list and bank
 * spinner, and swaps the bank id fields' input masks when a bank is selected. Any other kind takes
 * PaymentInfoSavedState and fills the owner and account fields only while they are empty, so text
 * the user has typed is never overwritten.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.filter.MaskedInputFilter
import kotlinx.coroutines.flow.FlowCollector
import masks.BankMapper
import app.ui.recycler.PhotoAdapter
import adapters.DictionariesSpinnerAdapter

internal class PaymentInfoStateCollector(
    private val fragment: PaymentInformationPageFragment,
    private val kind: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> with(fragment) {
                val state = value as PaymentInformationUiState
                binding.buttonNext.isEnabled = state.exitButtonsEnable
                binding.topBar.isEnabled = state.exitButtonsEnable
                // When exits are disabled, the back action is cleared with null. Otherwise both
                // the top bar's navigation and the back action pop the back stack.
                setBackPressedAction(if (!state.exitButtonsEnable) {
                    null
                } else {
                    binding.topBar.setOnNavigationListener { findNavController().popBackStack() }
                    val onBack: () -> Unit = { findNavController().popBackStack() }
                    onBack
                })
                binding.buttonAddDocument.isEnabled = state.addDocumentButtonEnable
                binding.buttonAddDocument.isVisible = state.addDocumentButtonVisible
                val documentsAdapter = binding.recyclerDocuments.adapter
                if (documentsAdapter != null) {
                    (documentsAdapter as PhotoAdapter).submitList(state.documents)
                }
                // A new adapter is built on each emission, so the spinner lists the banks from the
                // latest state.
                with(binding.spinnerBank) {
                    setAdapter(
                        DictionariesSpinnerAdapter(
                            requireContext(),
                            state.listOfBanks
                        )
                    )
                    setOnItemClickListener(viewModel.onItemClickListener)
                }
                // The previous selection is read before selectItem so that the two can be
                // compared. A null previous selection marks the first selection. A different
                // non-zero id marks a bank switch: old id 3 and new id 7 give bankChanged true.
                val oldBank = binding.spinnerBank.selectedItem
                binding.spinnerBank.selectItem(state.bank)
                val isFirstSelection = oldBank == null
                val bankChanged =
                    state.bank.id != 0L && oldBank != null && oldBank.id != state.bank.id
                if (state.bank.id != 0L && state.listOfBanks.isNotEmpty()) {
                    val mask = BankMapper.maskHint(state.bank.mask)
                    // Replace the input masks of both bank id fields with the selected bank's mask
                    bankPicker?.dismiss()
                    ownerPicker?.dismiss()
                    bankPicker = MaskedInputFilter().also { filter ->
                        filter.setMask(state.bank.mask)
                        filter.attach(binding.fieldBankId)
                    }
                    ownerPicker = MaskedInputFilter().also { filter ->
                        filter.setMask(state.bank.mask)
                        filter.attach(binding.fieldReBankId)
                    }
                    binding.fieldBankId.clearFocus()
                    binding.fieldReBankId.clearFocus()
                    binding.root.requestFocus()
                    binding.bankIdLayout.placeholderText = mask
                    binding.reBankIdLayout.placeholderText = mask
                    // A bank switch clears both fields, since text typed for the old mask may not
                    // fit the new one. On the first selection, each field is seeded from
                    // state.ownerBankAccount only if it is still empty.
                    if (bankChanged) {
                        binding.fieldBankId.setText("")
                        binding.fieldReBankId.setText("")
                    } else {
                        if (isFirstSelection && state.ownerBankAccount.isNotEmpty()) {
                            if (binding.fieldBankId.text == null || binding.fieldBankId.text?.isEmpty() ?: true) binding.fieldBankId.setText(
                                state.ownerBankAccount
                            )
                        }
                        if (isFirstSelection && state.ownerBankAccount.isNotEmpty()) {
                            if (binding.fieldReBankId.text == null || binding.fieldReBankId.text?.isEmpty() ?: true) binding.fieldReBankId.setText(
                                state.ownerBankAccount
                            )
                        }
                    }
                    binding.fieldBankId.isEnabled = true
                    binding.fieldReBankId.isEnabled = true
                } else {
                    // With no bank chosen (id 0) or no banks loaded, the old masks are dropped and
                    // both bank id fields are locked.
                    bankPicker?.dismiss()
                    ownerPicker?.dismiss()
                    binding.fieldBankId.isEnabled = false
                    binding.fieldReBankId.isEnabled = false
                }
            }

            else -> with(fragment) {
                val state = value as PaymentInfoSavedState
                // isEmpty() != false is true for null text as well as for empty text.
                if (binding.fieldAccountOwner.text?.isEmpty() != false) binding.fieldAccountOwner.setText(state.ownerBankAccount)
                if (binding.fieldAccountNumber.text?.isEmpty() != false) binding.fieldAccountNumber.setText(state.commercialRegistration)
            }
        }
    }
}
