/*
 * Sets up the confirmation screen: a RecyclerView with ScreenDelegateAdapter, a confirm button and
 * toolbar navigation, plus a lifecycle-bound collection of the view model's state. initViews wires
 * the views, and the confirm button calls validateAndSubmit on the view model. onViewsReady feeds
 * each state into ConfirmInformationCollector, which receives this fragment. The toolbar's
 * navigation goes through RetryAction, which only navigates back.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import decoration.SpacingItemDecoration
import kotlinx.coroutines.launch
import pos.mtn_pos.adapters.delegateAdapter.ScreenDelegateAdapter
import pos.mtn_pos.databinding.ConfirmInformationLayoutBinding
import utils.dpToPx

class ConfirmInformationPageFragment :
    Hilt_ConfirmInformationPageFragment<ConfirmInformationLayoutBinding, ConfirmInformationViewModel>() {
    override val viewModel: ConfirmInformationViewModel by viewModels()

    override val binding: ConfirmInformationLayoutBinding by viewBinding(
        ConfirmInformationLayoutBinding::class.java, CreateMethod.INFLATE
    )
    /**
     * Held by the fragment rather than the view, so the same adapter instance is attached whenever
     * initViews assigns it.
     */
    private val delegateAdapter = ScreenDelegateAdapter()

    override fun onViewsReady() {
        val stateFlow = viewModel.state
        val owner = viewLifecycleOwner
        // Collect the screen state only while the view is at least started
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A fresh collector is built on every pass, because repeatOnLifecycle reruns this
                // block each time the view reaches STARTED and cancels it on STOPPED.
                val collector = ConfirmInformationCollector(this@ConfirmInformationPageFragment)
                stateFlow.collect { state ->
                    collector.emit(state)
                }
            }
        }
    }

    override fun initViews() {
        binding.confirmRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        // Spacing is given in dp and converted to pixels, so gaps stay the same physical size
        // across screen densities.
        binding.confirmRv.addItemDecoration(
            SpacingItemDecoration(
                verticalSpace = 15.dpToPx(),
                horizontalSpace = 10.dpToPx()
            )
        )
        binding.confirmRv.adapter = delegateAdapter
        binding.btnConfirmApplication.setOnClickListener {
            viewModel.validateAndSubmit()
        }
        // Navigation clicks run RetryAction, which calls navigateBack on the view model.
        binding.toolBar.setOnNavigationListener(RetryAction(this))
    }
}
