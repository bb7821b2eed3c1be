/*
 * Hosts the result receipt screen. initViews attaches actions to the toolbar, two clickable views
 * and the back press. onViewsReady starts two collections on the view lifecycle scope: one renders
 * the UI state and one prints the receipts sent as events, both through ReceiptUiCollector with
 * different indexes. receiptPrinter is lateinit and must be assigned before a print event arrives,
 * or accessing it throws.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.printer.PrinterManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import pos.mtn_pos.databinding.ResultReceiptLayoutBinding

class ResultReceiptPageFragment : ResultReceiptPageHiltBase<ResultReceiptLayoutBinding,ResultReceiptPageViewModel>() {


    /**
     * The binding is created by inflating the layout rather than binding an existing view.
     */
    public override val binding: ResultReceiptLayoutBinding by viewBinding(ResultReceiptLayoutBinding::class.java, CreateMethod.INFLATE)

    /** The binding, under the name that initViews and ReceiptUiCollector read. */
    val bindingDelegate: ResultReceiptLayoutBinding get() = binding

    lateinit var receiptPrinter: PrinterManager

    override fun initViews() {
        binding.toolBar.setOnNavigationListener(ReloadAction(this))
        // Index 0 and 1 listeners are built separately, but both end in onDoneClicked.
        bindingDelegate.btnContinue.setOnClickListener(ReceiptButtonClickListener(this, 0))
        bindingDelegate.cardQrReceipt.setOnClickListener(ReceiptButtonClickListener(this, 1))
        setBackPressedAction(RefreshAction(this))
    }


    public override val viewModel: ResultReceiptPageViewModel by viewModels()

    override fun onViewsReady() {

        // Collections on the view lifecycle scope are cancelled when the view is destroyed and
        // restarted with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect(ReceiptUiCollector(this@ResultReceiptPageFragment, 0))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect(ReceiptUiCollector(this@ResultReceiptPageFragment, 1))
        }

    }
}
