/*
 * Shows the blocked-terminal screen: it masks the terminal number field, observes the view model's
 * state with ErrorMessageCollector, and on retry shows the loader and starts a session-status
 * fetch. BlockedStatusCollector handles each fetched state by navigating, retrying or hiding the
 * loader, so the loader shown here is hidden there.
 */
package pos.mtn_pos.ui.screens.pos.blockedPage

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import mask.MaskWatcher
import pos.mtn_pos.databinding.BlockedPageFragmentBinding
import ralmedex.core.showLoader

class BlockedPageFragment: BlockedPageFragmentBase<BlockedPageFragmentBinding, BlockedPageViewModel>() {
    private val blockedPageViewModel: BlockedPageViewModel by viewModels()

    /** View children bindings **/
    override val binding: BlockedPageFragmentBinding by viewBinding(BlockedPageFragmentBinding::class.java, CreateMethod.INFLATE)

    /** Retry click callback **/
    private fun onRetryClick() {
        val model = blockedPageViewModel
        // Shown here and hidden by BlockedStatusCollector; the 5 s retry path keeps it up.
        model.showLoader(null)
        // Launched in the view model's scope rather than the view's, so the fetch outlives a
        // destroyed view; each click starts a separate collection.
        model.viewModelScope.launch {
            model.collectBlockedStatus()
        }
    }

    /** Observe the view state **/
    override fun onViewsReady() {
        val stateFlow = blockedPageViewModel.stateFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection starts whenever the view lifecycle reaches CREATED and is cancelled when
            // it falls below, so the single state value is delivered again on each restart.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                stateFlow.collect(ErrorMessageCollector(this@BlockedPageFragment))
            }
        }
    }

    override fun initViews() {
        val terminalNumberView: AppCompatTextView = binding.fieldBlockedTerminalNumber
        MaskWatcher("____  ____  ____  ____")
            .bind(terminalNumberView)
        binding.buttonRetry.setOnClickListener { onRetryClick() }
    }

    /** ViewModel provider **/
    override val viewModel: BlockedPageViewModel
        get() = blockedPageViewModel
}
