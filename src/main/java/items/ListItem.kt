package items

import pos.mtn_pos.adapters.delegateAdapter.DelegateItem

/** A row of a name (string resource) and its value. */
data class ListItem(
    val nameResId: Int,
    val value: String
) : DelegateItem
