/*
 * Handles toolbar menu clicks and swipe-to-refresh on the history page, routing both to the
 * fragment's view model.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.navigation.ActionOnlyNavDirections
import app.di.component.IdResources
import ralmedex.core.navigateWithResult

class HistoryMenuListener(private val fragment: HistoryPageFragment) : Toolbar.OnMenuItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    fun refreshHistory(){
        // Used both by swipe-to-refresh and by direct calls.
        fragment.viewModel.refresh()
    }

    override fun onRefresh() = refreshHistory()

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the search item is handled; returning false for any other item leaves it to other
        // handlers. The search dialog's result comes back under "ReceiptSearchResult" and
        // SearchResultReceiver reads it.
        return if (item.itemId == IdResources.search_button) {
            fragment.viewModel.navigateWithResult(
                ActionOnlyNavDirections(IdResources.action_historyPageFragment_to_searchReceiptDialogFragment),
                "ReceiptSearchResult",
                SearchResultReceiver(fragment.viewModel)
            )
            true
        } else {
            false
        }
    }
}
