/*
 * Screen for confirming a phone payment with an SMS code. onViewsReady collects the view model's
 * state and its one-shot events on coroutines tied to the view lifecycle. initViews wires
 * navigation and input masks on the phone and code fields. It also attaches the view model's
 * listener, which enables the next button only for six-character codes. Pressing next hands the
 * code to the view model once it is complete.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import mask.MaskWatcher
import pos.mtn_pos.databinding.PaymentConfirmPhoneLayoutBinding
import utils.focusAndShowKeyboard

class ConfirmPhonePaymentPageFragment :
    ConfirmPhonePaymentPageHiltBase<PaymentConfirmPhoneLayoutBinding, ConfirmPhonePaymentViewModel>() {
    override val viewModel: ConfirmPhonePaymentViewModel by viewModels()

    override fun onViewsReady() {
        val state = viewModel.state
        val stateOwner = viewLifecycleOwner
        // repeatOnLifecycle runs the state collection while the view lifecycle is at least CREATED
        // and cancels it when the view is destroyed.
        val lifecycleState = Lifecycle.State.CREATED
        stateOwner.lifecycleScope.launch {
            stateOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
                state.collect(ConfirmPhonePaymentCollector(this@ConfirmPhonePaymentPageFragment, 0))
            }
        }
        val events = viewModel.events
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            collectWithLifecycleState(eventsOwner, lifecycleState, events, this@ConfirmPhonePaymentPageFragment)
        }
    }

    override fun initViews() {
        binding.toolBar.setOnNavigationListener(NavigateUpLambda(this))

        MaskWatcher("+ 963  ___   ___   ___").bind(binding.phoneNumberText)
        MaskWatcher("______").bind(binding.smsCodeField)
        // Runs on every text change, deletions included, so the button state always tracks the
        // field's current length.
        binding.smsCodeField.doAfterTextChanged(viewModel.listener)

        binding.smsCodeField.focusAndShowKeyboard()
        binding.nextButton.setOnClickListener { submitSmsCode(this) }
    }

    override val binding: PaymentConfirmPhoneLayoutBinding by viewBinding(PaymentConfirmPhoneLayoutBinding::class.java, CreateMethod.INFLATE)

    companion object {
        // Takes the fragment as a parameter; with(fragment) resolves viewModel and binding against
        // it.
        fun submitSmsCode(fragment: ConfirmPhonePaymentPageFragment) = with(fragment) {
            val vm = viewModel
            val code = binding.smsCodeField.text.toString()
            // Shorter codes are ignored without feedback. The call runs in viewModelScope, so it
            // keeps going if the view is destroyed.
            // The button is disabled and a loader shows.
            if (code.length == 6) vm.viewModelScope.launch { vm.submitCode(code) }
        }
    }
}
