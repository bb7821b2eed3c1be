package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import pos.mtn_pos.databinding.RefundReceiptLayoutBinding

/**
 * Shows the refund preview and wires the confirm button; leaving without confirming cancels the
 * pending refund.
 */
class RefundReceiptPageFragment : InitRefundPageHiltBase<RefundReceiptLayoutBinding, RefundReceiptPageViewModel>() {

    override val viewModel: RefundReceiptPageViewModel by viewModels()

    override val binding: RefundReceiptLayoutBinding by viewBinding(RefundReceiptLayoutBinding::class.java, CreateMethod.INFLATE)

    override fun onViewsReady() {
        val minActiveState = Lifecycle.State.STARTED
        // ShowStateCollector renders the page state (branch 0) and the confirm loading flag
        // (branch 1), only while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            collectShowStateWhenStarted(viewLifecycleOwner, minActiveState, viewModel.uiState, this@RefundReceiptPageFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectLoadingWhenStarted(viewLifecycleOwner, minActiveState, viewModel.enabledState, this@RefundReceiptPageFragment)
        }
    }

    override fun initViews() {
        // Toolbar back and system back both cancel the pending refund, then leave.
        binding.toolBar.setOnNavigationListener(BackActionReference(0, viewModel))
        binding.rvDataFields.layoutManager = LinearLayoutManager(requireContext())
        binding.btnConfirm.setOnClickListener { viewModel.submitRefund() }
        setBackPressedAction(BackActionReference(1, viewModel))
    }
}
