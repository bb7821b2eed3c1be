/*
 * Binds the refund receipt screen to RefundReceiptPageViewModel. onViewsReady starts two
 * collections on the view lifecycle scope, one rendering uiState and one reflecting enabledState,
 * and each helper receives the STARTED threshold and this fragment. initViews sets up the list
 * layout and the confirm click, and hands both toolbar and system back to BackActionReference
 * instances over the same view model.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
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

    /**
     * The binding comes from the view binding delegate; createBinding returns this same instance
     * to the base class.
     */
    override val binding: RefundReceiptLayoutBinding by viewBinding(RefundReceiptLayoutBinding::class.java, CreateMethod.INFLATE)

    override fun createBinding(): RefundReceiptLayoutBinding = binding

    override fun onViewsReady() {
        val uiState = viewModel.uiState
        val uiStateOwner = viewLifecycleOwner
        val minActiveState = Lifecycle.State.STARTED
        // Launched in the view lifecycle scope, so the job is cancelled when the view is
        // destroyed, not only when the fragment is.
        uiStateOwner.lifecycleScope.launch {
            collectShowStateWhenStarted(uiStateOwner, minActiveState, uiState, this@RefundReceiptPageFragment)
        }
        val enabledState = viewModel.enabledState
        val enabledOwner = viewLifecycleOwner
        enabledOwner.lifecycleScope.launch {
            collectLoadingWhenStarted(enabledOwner, minActiveState, enabledState, this@RefundReceiptPageFragment)
        }
    }

    override fun initViews() {
        // Toolbar back and system back both go to the same view model navigation.
        // (it cancels the pending refund, then leaves)
        binding.toolBar.setOnNavigationListener(BackActionReference(0, viewModel))
        // The list needs a layout manager before any items appear; LinearLayoutManager lays them
        // out vertically by default.
        binding.rvDataFields.layoutManager = LinearLayoutManager(requireContext())
        binding.btnConfirm.setOnClickListener { viewModel.submitRefund() }
        setBackPressedAction(BackActionReference(1, viewModel))
    }
}
