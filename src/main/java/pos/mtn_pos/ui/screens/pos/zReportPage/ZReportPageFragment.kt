/*
 * Shows a Z report as a list and lets the user pick another session to report on. While its view
 * is at least started, the fragment collects two flows from its view model: an empty flag that
 * swaps the column headers for an empty-state view, and the report state that sets the toolbar
 * subtitle and the list rows. The toolbar search item opens a session search dialog, and its
 * result goes back to the view model through SessionNumberBundleLambda.
 */
package pos.mtn_pos.ui.screens.pos.zReportPage

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import pos.mtn_pos.R
import pos.mtn_pos.databinding.ZReportLayoutBinding
import ralmedex.core.EventViewModel
import app.zreport.ZReportAdapter
import ralmedex.core.navigateWithResult

class ZReportPageFragment : ZReportPageFragmentBase<ZReportLayoutBinding, ZReportPageViewModel>() {

    override val viewModel: ZReportPageViewModel by viewModels()
    override val binding: ZReportLayoutBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Must be assigned before the report flow first emits; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ZReportAdapter

    override fun initViews() {
        binding.zReportRv.layoutManager = LinearLayoutManager(requireContext())
        // Returning true marks the search click as handled; any other item returns false, so it is
        // left for other handling.
        binding.zrpToolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.search_button) {
                // Opens the session search dialog and reloads the report for the chosen session
                with(viewModel) {
                    // The dialog's result arrives under the key SearchSessionResult and is handed
                    // to a SessionNumberBundleLambda bound to this view model.
                    navigateWithResult(
                        ActionOnlyNavDirections(R.id.action_ZReportPageFragment_to_searchSessionDialogFragment),
                        "SearchSessionResult",
                        SessionNumberBundleLambda(this)
                    )
                }
                true
            } else {
                false
            }
        }
        // The back arrow pops this screen off the navigation stack.
        binding.zrpToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }


    override fun onViewsReady() {
        // Collection runs only while the view is at least STARTED; it is cancelled on stop and
        // restarted on start.
        viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
            viewModel.eventFlow.collect {
                // true means the report is empty: headers hidden and the empty-state view shown;
                // false inverts both.
                val visibility = if (it) View.GONE else View.VISIBLE
                val visibilityReverse = if (it) View.VISIBLE else View.GONE
                binding.headerTitleGroup.visibility = visibility
                binding.nothingFoundReport.visibility = visibilityReverse
            }
        }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.report.collect {
                    // A searchSession of 0 shows the no-session text instead of a number; for
                    // session 42 the subtitle is the z_report text, a colon and 42.
                    val sessionNumber =
                        if (it.searchSession != 0L) it.searchSession.toString() else getString(R.string.z_report_not_session)
                    binding.zrpToolbar.subtitle = "${getString(R.string.z_report)}: $sessionNumber"
                    binding.zReportRv.apply {
                        // Inside apply, a bare adapter would name the RecyclerView's own property,
                        // so the fragment's field is qualified; rows are submitted first, then the
                        // adapter is attached.
                        this@ZReportPageFragment.adapter.submitList(it.zReport)
                        adapter = this@ZReportPageFragment.adapter
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the RecyclerView from holding it after the view is gone,
        // because the adapter field lives as long as the fragment.
        binding.zReportRv.adapter = null
    }
}
