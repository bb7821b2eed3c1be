package pos.mtn_pos.adapters.delegateAdapter

import q2.d_2

class DiffCallback : d_2<DelegateItem>() {

    override fun d(oldItem: DelegateItem, newItem: DelegateItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Only hash codes are compared, so the result follows each DelegateItem's hashCode.
     */
    override fun c(oldItem: DelegateItem, newItem: DelegateItem): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }
}
