package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import pos.mtn_pos.databinding.RefundReceiptLayoutBinding

/**
 * Shows the refund receipt's loading, data and network-error states and wires the confirm button.
 */
class RefundReceiptPageFragment : InitRefundPageHiltBase<RefundReceiptLayoutBinding, RefundReceiptPageViewModel>() {

    override val viewModel: RefundReceiptPageViewModel by viewModels()

    override val binding: RefundReceiptLayoutBinding by viewBinding(RefundReceiptLayoutBinding::class.java)

    override fun onViewsReady() {
        val uiState = viewModel.uiState
        val uiStateOwner = viewLifecycleOwner
        val minActiveState = Lifecycle.State.STARTED
        // Collects only while the view is at least STARTED and stops when the view is destroyed,
        // so binding is not touched outside that window.
        uiStateOwner.lifecycleScope.launch {
            uiStateOwner.repeatOnLifecycle(minActiveState) {
                uiState.collect { state ->
                    val view = binding
                    // Each branch sets every panel, so no view from the previous state stays
                    // shown.
                    when (state) {
                        is ShowResultState -> {
                            view.incError.root.isVisible = false
                            view.rvDataFields.isVisible = true
                            view.btnConfirm.isVisible = true
                            view.toolBar.isVisible = true
                            view.incProgress.root.isVisible = false
                            view.incNetworkError.root.isVisible = false
                            view.incResult.root.isVisible = false
                        }

                        is IsLoadingState -> {
                            view.incError.root.isVisible = false
                            view.rvDataFields.isVisible = false
                            view.btnConfirm.isEnabled = false
                            view.toolBar.isVisible = false
                            view.incProgress.root.isVisible = true
                            view.incNetworkError.root.isVisible = false
                            view.incResult.root.isVisible = false
                        }

                        else -> {
                            view.incError.root.isVisible = false
                            view.rvDataFields.isVisible = false
                            view.btnConfirm.isVisible = false
                            view.toolBar.isVisible = true
                            view.incProgress.root.isVisible = false
                            view.incNetworkError.root.isVisible = true
                            view.incResult.root.isVisible = false
                        }
                    }
                }
            }
        }
        val enabledState = viewModel.enabledState
        val enabledOwner = viewLifecycleOwner
        // The confirm button's enabled flag comes from its own flow, collected apart from the
        // screen state under the same lifecycle rule.
        enabledOwner.lifecycleScope.launch {
            enabledOwner.repeatOnLifecycle(minActiveState) {
                enabledState.collect { enabled ->
                    binding.btnConfirm.isEnabled = enabled
                }
            }
        }
    }

    override fun initViews() {
        // Toolbar back and system back both go to the same view model navigation.
        binding.toolBar.setOnBackClick(viewModel::navigateBack)
        binding.rvDataFields.layoutManager = LinearLayoutManager(requireContext())
        binding.btnConfirm.setOnClickListener { viewModel.submitRefund() }
        setBackPressedAction(viewModel::navigateBack)
    }
}
