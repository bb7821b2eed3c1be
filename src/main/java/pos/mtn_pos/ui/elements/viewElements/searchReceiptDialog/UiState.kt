/*
 * Dialog state: chosen search type and optional string-resource error, null meaning none.
 */
package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog

import androidx.annotation.StringRes

data class UiState(
    val searchType: SearchReceiptHelper,
    @StringRes val error: Int?
)
