/*
 * Reads a search value from the search dialog's result bundle and asks the view model to reload
 * the matching receipt. A receipt number search passes the number with an empty transaction
 * number, and a transaction number search passes 0 with the string.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pos.mtn_pos.ui.uiModels.SearchValue

internal class SearchResultReceiver(
    private val viewModel: HistoryPageViewModel
) : (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        // API 33 and later use the typed getParcelable; older versions read a Parcelable and cast
        // it safely.
        val searchValue = if (Build.VERSION.SDK_INT >= 33) {
            result.getParcelable("searchValue", SearchValue::class.java)
        } else {
            result.getParcelable<Parcelable>("searchValue") as? SearchValue
        }
        searchValue?.let { value ->
            var number = 0L
            var tranNumber = ""
            if (value is SearchValue.ReceiptNumberValue) {
                number = value.value
            } else if (value is SearchValue.TransactionNumberValue) {
                tranNumber = value.value
            } else {
                // Any other SearchValue type returns without a reload.
                return
            }
            // reloadReceipt runs in a coroutine on viewModelScope, so it is cancelled when the
            // view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.reloadReceipt(number, tranNumber)
            }
        }
    }
}
