/*
 * Predicate deciding which delegate handles an item: 0 matches HeaderItem, 1 matches ListItem, and
 * any other value matches RecyclerItem. The list and position are ignored.
 */
package pos.mtn_pos.adapters.delegateAdapter

import items.HeaderItem
import items.ListItem
import items.RecyclerItem

class ItemTypeMatcher(private val type: Int) : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return when (type) {
            0 -> item is HeaderItem
            1 -> item is ListItem
            else -> item is RecyclerItem
        }
    }
}
