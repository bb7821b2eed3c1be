/*
 * Lets the user enter a phone number for a phone payment, checks it locally and starts the payment
 * request. initViews wires the back actions, the input mask, the prefilled country code and the
 * next button. onViewsReady renders the view model's state through PaymentPhoneStateCollector.
 * Only a number that passes the check in submitPhoneNumber reaches PaymentPhonePageClearCoroutine.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.component.StringIds
import gsm.supportedPrefixes
import kotlinx.coroutines.launch
import mask.MaskWatcher
import pos.mtn_pos.databinding.PaymentEnterPhoneLayoutBinding
import utils.hideKeyboard
import utils.showKeyboard
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBar

class PaymentPhonePageFragment : PaymentPhonePageHiltBase<PaymentEnterPhoneLayoutBinding, PaymentPhonePageViewModel>() {

    override val viewModel: PaymentPhonePageViewModel by viewModels()
    override val binding: PaymentEnterPhoneLayoutBinding by viewBinding(PaymentEnterPhoneLayoutBinding::class.java, CreateMethod.INFLATE)

    override fun onViewsReady() {
        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection starts when the view lifecycle reaches CREATED and is cancelled when the
            // view is destroyed.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                uiState.collect(PaymentPhoneStateCollector(this@PaymentPhonePageFragment))
            }
        }
    }

    override fun initViews() {
        binding.toolBar.setNavigationOnClickListener {
            hideKeyboard()
            viewModel.navigateBack()
        }
        setBackPressedAction {
            hideKeyboard()
            viewModel.navigateBack()
        }
        MaskWatcher("+ 963  ___   ___   ___").bind(binding.gsmField)
        // Prefills the country code, so the user types only the remaining digits.
        binding.fieldGsm.setText("963")
        showKeyboard(binding.fieldGsm)
        binding.nextButton.setOnClickListener { submitPhoneNumber() }
    }

    private fun submitPhoneNumber() {
        val model = viewModel
        // Spaces and the plus sign are removed, so "+ 963  123   456   789" becomes
        // "963123456789", twelve characters.
        val phone = binding.fieldGsm.text.toString().replace(" ", "").replace("+", "").trim()
        // Valid means twelve characters starting with 963, and the two characters after the code
        // must be in supportedPrefixes; for "963123456789" the prefix checked is "12". Both
        // failures show the same snackbar.
        val isValid: Boolean = if (phone.length == 12 && phone.startsWith("963")) {
            val prefix = phone.substring(3, 5)
            if (supportedPrefixes().contains(prefix)) {
                true
            } else {
                model.showSnackBar(StringIds.entered_gsm_number_is_not_supported_by_mtn, ErrorSnackbar)
                false
            }
        } else {
            model.showSnackBar(StringIds.entered_gsm_number_is_not_supported_by_mtn, ErrorSnackbar)
            false
        }
        if (isValid) {
            // Launched in viewModelScope, so the request is not cancelled when the fragment's view
            // is destroyed.
            // The button is disabled and a cancellable loader shows meanwhile.
            model.viewModelScope.launch {
                PaymentPhonePageClearCoroutine(model, phone)
            }
        }
    }
}
