package pos.mtn_pos.ui.screens.pos.historyPage

import android.os.Bundle

/**
 * Refreshes the history when a fragment result bundle has updateData set to true; a missing key
 * counts as false.
 */
internal class UpdateDataResultListener(
    private val model: HistoryPageViewModel,
) : (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        if (result.getBoolean("updateData", false))
            model.refresh()
    }
}
