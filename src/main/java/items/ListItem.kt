package items

import pos.mtn_pos.adapters.delegateAdapter.DelegateItem

/**
 * A row of the confirm list: the field's name and its value.
 */
data class ListItem(val nameResId: Int, val value: String) : DelegateItem
