package items

import pos.mtn_pos.adapters.delegateAdapter.DelegateItem

/**
 * A section title of the confirm list.
 */
data class HeaderItem(val textResId: Int) : DelegateItem
