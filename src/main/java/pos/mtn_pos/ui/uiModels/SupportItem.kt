package pos.mtn_pos.ui.uiModels

/** One row of the support page: icon and string ids, an optional second line, and its action. */
data class SupportItem(
    val icon: Int,
    val title: Int,
    val content: Int?,
    val onClick: () -> Unit
)
