/*
 * Dialog for entering a receipt or transaction number. Either label toggles the search type in
 * SearchReceiptViewModel, and the search button sends the field text to the view model.
 * SearchStateCollector redraws the labels and the field error for each state the view model emits,
 * calling back into highlightLabel, resetLabel and binding, so these stay visible to it.
 */
package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog

import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.component.ColorResources
import com.google.android.material.R as MaterialR
import com.google.android.material.textview.MaterialTextView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import pos.mtn_pos.databinding.SearchReceiptDialogBinding
import ralmedex.core.baseViews.DialogStyle

internal class SearchReceiptDialogFragment :
    BaseSearchReceiptDialogFragment<SearchReceiptDialogBinding, SearchReceiptViewModel>() {

    override val dialogConfig = DialogStyle(0, MaterialR.style.ThemeOverlay_Material3_Dialog)

    private val zoomScale = 1.5f
    val viewModel: SearchReceiptViewModel by viewModels()
    public override val binding: SearchReceiptDialogBinding by viewBinding(SearchReceiptDialogBinding::class.java, CreateMethod.INFLATE)

    override fun createViewModel() = viewModel

    override fun onViewReady() {
        // Collection runs in the view lifecycle scope, so it is cancelled together with the
        // dialog's view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.collect(SearchStateCollector(this@SearchReceiptDialogFragment))
        }
    }

    override fun onDialogCreated(dialog: Dialog) {
        // The window is full width, sized to its content, centered, with a half-strength dim
        // behind it and a transparent background, so only the layout's own shape shows. Zeroing
        // the decor padding lets the content reach the screen edges.
        dialog.window?.let{ window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setGravity(Gravity.CENTER)
            window.setDimAmount(0.5f)
            window.setBackgroundDrawableResource(ColorResources.transparent)

            window.decorView.setPadding(0, 0, 0, 0)
        }

        // The dialog closes on back press or on a touch outside it.
        dialog.setCancelable(true)

        dialog.setCanceledOnTouchOutside(true)
    }

    override fun setupViews() {
        binding.labelTransaction.setOnClickListener { viewModel.toggleSearchTypeCoroutine() }
        binding.labelNumber.setOnClickListener { viewModel.toggleSearchTypeCoroutine() }
        // The raw field text goes to the view model unchanged, and all validation happens there.
        binding.searchBtnInvoice.setOnClickListener { viewModel.search(binding.fieldNumber.text.toString()) }
    }

    /**
     * The active label grows to 1.5 times its size and takes the primary color; resetLabel
     * animates a label back to normal size and black.
     */
    internal fun highlightLabel(view: MaterialTextView) {
        view.animate().scaleX(zoomScale).scaleY(zoomScale).start()
        view.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.primary))
    }

    internal fun resetLabel(view: MaterialTextView) {
        view.animate().scaleX(1f).scaleY(1f).start()
        view.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.black))
    }

}
