package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.filter.MaskedInputFilter
import kotlinx.coroutines.flow.FlowCollector
import masks.BankMapper
import app.ui.recycler.PhotoAdapter
import adapters.DictionariesSpinnerAdapter
import app.model.Bank

/**
 * kind 0 renders PaymentInformationUiState. Other kinds fill empty fields from
 * PaymentInfoSavedState.
 */
internal class PaymentInfoStateCollector(
    private val fragment: PaymentInformationPageFragment,
    private val kind: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> with(fragment) {
                val state = value as UiState
                binding.sendPaymentDataButton.isEnabled = state.exitButtonsEnable
                binding.toolBar.isEnabled = state.exitButtonsEnable
                // While the exit buttons are disabled, no back action is set.
                setBackPressedAction(if (!state.exitButtonsEnable) {
                    null
                } else {
                    binding.toolBar.setOnNavigationListener { findNavController().popBackStack() }
                    val onBack: () -> Unit = { findNavController().popBackStack() }
                    onBack
                })
                binding.addDocumentButton.isEnabled = state.addDocumentButtonEnable
                binding.addDocumentButton.isVisible = state.addDocumentButtonVisible
                val documentsAdapter = binding.documentsList.adapter
                if (documentsAdapter != null) {
                    (documentsAdapter as PhotoAdapter).submitList(state.documents)
                }
                // The adapter and listener are replaced on every emitted state.
                with(binding.bankSpinner) {
                    setAdapter(
                        DictionariesSpinnerAdapter(
                            requireContext(),
                            state.listOfBanks
                        )
                    )
                    setOnItemClickListener(viewModel.onItemClickListener)
                }
                // Captured before selectItem, so the comparisons below use the previous selection.
                val oldBank = binding.bankSpinner.getSelectedItem()
                binding.bankSpinner.selectItem(state.bank)
                val isFirstSelection = oldBank == null
                val bankChanged =
                    state.bank.id != 0L && oldBank != null && oldBank.id != state.bank.id
                if (state.bank.id != 0L && state.listOfBanks.isNotEmpty()) {
                    val mask = BankMapper.maskHint(state.bank.maskAccount)
                    // Replace the input masks of both bank id fields with the selected bank's mask
                    bankPicker?.detach()
                    ownerPicker?.detach()
                    bankPicker = MaskedInputFilter().also { filter ->
                        filter.setMask(state.bank.maskAccount)
                        filter.attach(binding.bankIdField)
                    }
                    ownerPicker = MaskedInputFilter().also { filter ->
                        filter.setMask(state.bank.maskAccount)
                        filter.attach(binding.reBankIdField)
                    }
                    binding.bankIdField.clearFocus()
                    binding.reBankIdField.clearFocus()
                    binding.root.requestFocus()
                    binding.bankIdLayout.placeholderText = mask
                    binding.reBankIdLayout.placeholderText = mask
                    // Switching banks clears both fields, since text typed under the old mask may
                    // not fit the new one.
                    if (bankChanged) {
                        binding.bankIdField.setText("")
                        binding.reBankIdField.setText("")
                    } else {
                        // Prefill happens only on the first selection and only into empty fields,
                        // so typed text is never overwritten.
                        if (isFirstSelection && state.accountNumber.isNotEmpty()) {
                            if (binding.bankIdField.text == null || binding.bankIdField.text?.isEmpty() ?: true) binding.bankIdField.setText(
                                state.accountNumber
                            )
                        }
                        if (isFirstSelection && state.accountNumber.isNotEmpty()) {
                            if (binding.reBankIdField.text == null || binding.reBankIdField.text?.isEmpty() ?: true) binding.reBankIdField.setText(
                                state.accountNumber
                            )
                        }
                    }
                    binding.bankIdField.isEnabled = true
                    binding.reBankIdField.isEnabled = true
                } else {
                    bankPicker?.detach()
                    ownerPicker?.detach()
                    binding.bankIdField.isEnabled = false
                    binding.reBankIdField.isEnabled = false
                }
            }

            else -> with(fragment) {
                val state = value as SavedState
                // `!= false` treats null text as empty too. Existing input is kept.
                if (binding.bankAccountOwnerField.text?.isEmpty() != false) binding.bankAccountOwnerField.setText(state.ownerBankAccount)
                if (binding.commercialRegistrationField.text?.isEmpty() != false) binding.commercialRegistrationField.setText(state.commercialRegistration)
            }
        }
    }
}
