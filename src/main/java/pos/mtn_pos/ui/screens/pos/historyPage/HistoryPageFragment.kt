/*
 * Shows the receipt history in a vertical list and connects the view model's state flows to the
 * screen. onViewsReady starts two collectors on the view lifecycle scope, one for receiptsFlow and
 * one for loadingFlow, each given the STARTED state. initViews wires the adapter, pull-to-refresh,
 * the menu and back navigation, and onDestroyView detaches the listeners and the adapter.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import app.ui.recycler.HistoryAdapter
import pos.mtn_pos.databinding.HistoryFragmentBinding

class HistoryPageFragment :
    HistoryPageFragmentBase<HistoryFragmentBinding, HistoryPageViewModel>() {
    override val binding by viewBinding(HistoryFragmentBinding::class.java, CreateMethod.INFLATE)
    override val viewModel by viewModels<HistoryPageViewModel>()
    // The history list's adapter, set by injectHistoryPageFragment.
    lateinit var adapter: HistoryAdapter

    override fun onViewsReady(): Unit = with(viewModel) {
        val receiptsOwner = viewLifecycleOwner
        // Both launches use the view lifecycle owner's scope, so both collectors are cancelled
        // when the view is destroyed.
        receiptsOwner.lifecycleScope.launch {
            historyStateRepeatJob(receiptsOwner, Lifecycle.State.STARTED, receiptsFlow, this@HistoryPageFragment)
        }
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            historyLoadingRepeatJob(loadingOwner, Lifecycle.State.STARTED, loadingFlow, this@HistoryPageFragment)
        }
    }

    override fun initViews() = with(binding) {
        recyclerViewHistory.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerViewHistory.adapter = adapter
        // Pull-to-refresh and toolbar menu clicks each get their own HistoryMenuListener instance.
        swipeRefresherHistory.setOnRefreshListener(HistoryMenuListener(this@HistoryPageFragment))
        toolBar.setOnMenuItemClickListener(HistoryMenuListener(this@HistoryPageFragment))
        toolBar.setOnNavigationListener(NavigateBackAction(this@HistoryPageFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field outlives the view, so its scroll-end and refund listeners are cleared
        // and it is detached from the destroyed RecyclerView.
        val tmp = (binding.recyclerViewHistory.adapter as HistoryAdapter)
        tmp.setScrollEndListener(null)
        tmp.setRefundListener(null)
        binding.recyclerViewHistory.adapter = null
    }
}
