package pos.mtn_pos.ui.screens.pos.historyPage

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import pos.mtn_pos.adapters.ReceiptAdapter
import pos.mtn_pos.databinding.HistoryFragmentBinding

class HistoryPageFragment :
    HistoryPageFragmentBase<HistoryFragmentBinding, HistoryPageViewModel>() {
    override val binding by viewBinding(HistoryFragmentBinding::class.java)
    override val viewModel by viewModels<HistoryPageViewModel>()
    lateinit var adapter: ReceiptAdapter

    /**
     * Each flow gets its own coroutine tied to the view lifecycle, so collection ends when the
     * view is destroyed.
     */
    override fun observeViewModel(): Unit = with(viewModel) {
        val receiptsOwner = viewLifecycleOwner
        receiptsOwner.lifecycleScope.launch {
            // Collection pauses below STARTED. On return the StateFlow replays its latest value,
            // so no state is lost.
            receiptsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                receiptsFlow.collect {
                    when (it) {
                        is NotFoundElementsState -> {
                            binding.noData.visibility = View.VISIBLE
                            binding.progressBar.visibility = View.GONE
                        }
                        is LoaderState -> {

                            if (adapter.itemCount < 1) {
                                binding.noData.visibility = View.GONE
                                binding.progressBar.visibility = View.VISIBLE
                            } else {
                                binding.noData.visibility = View.GONE
                                binding.progressBar.visibility = View.GONE
                                adapter.setList(it.data)
                            }
                        }
                    }
                }
            }
        }
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collect { filterLoading(it) }
            }
        }
    }

    override fun setupViews() = with(binding) {
        recyclerViewHistory.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // adapter is lateinit and must be assigned before setupViews runs, or this line throws.
        recyclerViewHistory.adapter = adapter
        // Swipe-to-refresh and the toolbar menu each get their own HistoryMenuListener.
        swipeRefresherHistory.setOnRefreshListener(HistoryMenuListener(this@HistoryPageFragment))
        toolBar.setOnMenuItemClickListener(HistoryMenuListener(this@HistoryPageFragment))
        toolBar.setNavigationOnClickListener(NavigateBackAction(this@HistoryPageFragment))
    }

    /**
     * Clears the adapter's listeners and detaches it from the RecyclerView, so neither keeps a
     * reference past the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val tmp = (binding.recyclerViewHistory.adapter as ReceiptAdapter)
        tmp.setScrollEndListener(null)
        tmp.setAmountDecorator(null)
        binding.recyclerViewHistory.adapter = null
    }
}
