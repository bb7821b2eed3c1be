package items

import app.document.Document
import pos.mtn_pos.adapters.delegateAdapter.DelegateItem

/**
 * The photos of the confirm list, shown read-only.
 */
data class RecyclerItem(val items: List<Document>) : DelegateItem
