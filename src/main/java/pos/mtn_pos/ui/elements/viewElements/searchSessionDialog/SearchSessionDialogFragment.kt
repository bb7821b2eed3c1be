/*
 * Shows a dialog where the user types a session number and presses search. A valid entry is sent
 * back as a Long under "sessionNumber" with result key "SearchSessionResult"; any other entry
 * makes the view model show an error. State from the view model is collected and passed to
 * SearchSessionStateCollector, which gets this fragment.
 */
package pos.mtn_pos.ui.elements.viewElements.searchSessionDialog

import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di.component.ColorResources
import com.google.android.material.R as MaterialR
import dagger.hilt.android.AndroidEntryPoint
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import pos.mtn_pos.databinding.SearchSessionDialogBinding
import ralmedex.core.baseViews.DialogStyle
import ralmedex.core.navigateBackWithResult

@AndroidEntryPoint
class SearchSessionDialogFragment : Hilt_SearchSessionDialogFragment<SearchSessionDialogBinding, SearchSessionViewModel>() {

    override val binding by viewBinding(SearchSessionDialogBinding::class.java, CreateMethod.INFLATE)
    val viewModel by viewModels<SearchSessionViewModel>()

    override fun createViewModel() = viewModel

    override val dialogConfig: DialogStyle = DialogStyle(0, MaterialR.style.ThemeOverlay_Material3_Dialog)

    override fun onViewReady() {
        val stateFlow = viewModel.stateFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED, so it continues while
            // the dialog is stopped and is cancelled only when the view is destroyed.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                stateFlow.collect(SearchSessionStateCollector(this@SearchSessionDialogFragment))
            }
        }
    }

    override fun setupViews() {
        binding.btnSearch.setOnClickListener {
            onSearchClick()
        }
    }

    private fun onSearchClick() {
        val enteredText = binding.fieldNumber.text.toString()
        // Empty text fails the first check. isDigitsOnly rejects signs, spaces and separators, so
        // "-5" or "12 3" lead to the error branch.
        if (enteredText.isNotEmpty() && TextUtils.isDigitsOnly(enteredText)) {
            viewModel.clearError()
            val bundle = bundleOf("sessionNumber" to enteredText.toLong())
            viewModel.navigateBackWithResult("SearchSessionResult", bundle)
        } else viewModel.showSessionNumberError()
    }

    /**
     * The dialog is full width and as tall as its content, centred and dimmed to half. Its window
     * is transparent with no decor padding, and it closes on back or on a touch outside it.
     */
    override fun onDialogCreated(dialog: Dialog) {
        dialog.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setGravity(Gravity.CENTER)
            setDimAmount(.5f)
            setBackgroundDrawableResource(ColorResources.transparent)
            decorView.setPadding(0, 0, 0, 0)
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
    }

}
