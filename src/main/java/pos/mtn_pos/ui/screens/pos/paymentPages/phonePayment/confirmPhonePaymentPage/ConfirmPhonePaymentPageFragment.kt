package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import mask.TextMask
import pos.mtn_pos.databinding.PaymentConfirmPhoneLayoutBinding
import utils.focusAndShowKeyboard

class ConfirmPhonePaymentPageFragment :
    ConfirmPhonePaymentPageHiltBase<PaymentConfirmPhoneLayoutBinding, ConfirmPhonePaymentViewModel>() {
    override val viewModel: ConfirmPhonePaymentViewModel by viewModels()

    override fun onViewsReady() {
        val state = viewModel.state
        val stateOwner = viewLifecycleOwner
        // Each collector runs while the view lifecycle is at least CREATED and is cancelled when
        // the view is destroyed.
        val lifecycleState = Lifecycle.State.CREATED
        stateOwner.lifecycleScope.launch {
            stateOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
                state.collect { updateUI(it) }
            }
        }
        val events = viewModel.events
        val eventsOwner = viewLifecycleOwner
        // Collecting a flow suspends indefinitely, so events need their own coroutine or they
        // would never be reached behind the state collector.
        eventsOwner.lifecycleScope.launch {
            eventsOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
                events.collect { handleSmsEvent(it) }
            }
        }
    }

    override fun initViews() {
        binding.toolBar.setOnBackClickListener { navigateUp() }

        TextMask("+ 963  ___   ___   ___").applyTo(binding.fieldPhoneNumberToSendSMSCode)
        // Six slots, matching the length-6 checks in submitSmsCode and the view model listener.
        TextMask("______").applyTo(binding.smsCodeField)
        binding.smsCodeField.doAfterTextChanged(viewModel.listener)

        binding.smsCodeField.focusAndShowKeyboard()
        binding.nextButton.setOnClickListener { submitSmsCode(this) }
    }

    override val binding: PaymentConfirmPhoneLayoutBinding by viewBinding()

    companion object {
        fun submitSmsCode(fragment: ConfirmPhonePaymentPageFragment) = with(fragment) {
            val vm = viewModel
            val code = binding.smsCodeField.text.toString()
            // Shorter codes are ignored without feedback. The call runs in viewModelScope, so it
            // keeps going if the view is destroyed.
            if (code.length == 6) vm.viewModelScope.launch { vm.submitPayment(code) }
        }
    }
}
