/*
 * Runs the QR payment screen. initViews sets up the terminal-number input mask, the toolbar cancel
 * action, the two payment buttons and back-press handling. onViewsReady then registers the view
 * model as an observer of the view lifecycle and renders its UI state flow. The observer stays
 * registered until onDestroyView.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import mask.MaskWatcher
import pos.mtn_pos.databinding.PaymentPageFragmentBinding

class PaymentQrPageFragment :
    PaymentQrPageHiltBase<PaymentPageFragmentBinding, PaymentQrPageViewModel>() {

    override val viewModel: PaymentQrPageViewModel by viewModels()
    override val binding: PaymentPageFragmentBinding by viewBinding(PaymentPageFragmentBinding::class.java, CreateMethod.INFLATE)
    /**
     * Created once per fragment instance and registered each time initViews runs.
     */
    private val backPressCallback = CancelPaymentAction(this)

    override fun initViews() {
        val terminalNumberMask = MaskWatcher("____  ____  ____  ____")
        terminalNumberMask.bind(binding.terminalNumberText)

        binding.toolBar.setOnNavigationListener(ToolbarCancelAction(this))
        // Both buttons use the same listener type, and only the integer argument tells them apart.
        binding.scanQrButton.setOnClickListener(QrPaymentClickListener(this, 0))
        binding.paymentPhoneButton.setOnClickListener(QrPaymentClickListener(this, 1))
        setBackPressedAction(backPressCallback)
    }

    override fun onViewsReady() {
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        val uiStateFlow = viewModel.uiStateFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // state is not rendered while the view is stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collectUiState(this@PaymentQrPageFragment)
            }
        }
    }

    override fun onDestroyView() {
        // Undoes the addObserver call from onViewsReady before the view is torn down.
        viewLifecycleOwner.lifecycle.removeObserver(viewModel)
        super.onDestroyView()
    }
}
