package pos.mtn_pos.ui.screens.pos.indexPage

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import pos.mtn_pos.R
import pos.mtn_pos.databinding.IndexPageContentBinding
import ralmedex.core.navigate

class IndexPageFragment : IndexPageFragmentBase<IndexPageContentBinding, IndexPageViewModel>() {
    // Each view keeps the binding it was inflated with. The library delegate clears its cache in a
    // message posted when a view is destroyed, so a view made again in the same turn got the old
    // binding, then lost it, and onDestroyView could throw.
    override lateinit var binding: IndexPageContentBinding
        private set

    override fun createBinding() = IndexPageContentBinding.inflate(layoutInflater).also { binding = it }

    override val viewModel: IndexPageViewModel by viewModels()

    override fun onViewsReady() {
        // Lets the view model see this view's ON_START events, which start its POS status
        // observation.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED; collection stops on stop and
            // restarts on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect(IndexPageCollector(0, this@IndexPageFragment))
            }
        }
    }

    override fun initViews() {
        // The keyboard panel sends each key to the input handler, which edits the amount.
        binding.keyboardPanel.setListener(IndexPageInputHandler(viewModel))
        binding.btnCustomerPayment.setOnClickListener {
            viewModel.onPaymentRequest(PaymentType.CustomerScan)
        }
        binding.btnMerchantPayment.setOnClickListener {
            viewModel.onPaymentRequest(PaymentType.MerchantCode)
        }
        binding.btnMenu.setOnClickListener {
            with(viewModel) {
                navigate(ActionOnlyNavDirections(R.id.action_indexPageFragment_to_menuBottomSheetDialogFragment))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the panel that initViews bound to the input handler.
        binding.keyboardPanel.detachListeners()
    }
}
