/*
 * Navigates one step up from the history page when invoked.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import androidx.navigation.fragment.findNavController

internal class NavigateBackAction(private val fragment: HistoryPageFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
