/*
 * Supplies a LayoutInflater for a parent view group. Every kind returns LayoutInflater.from on the
 * parent's context, so the three shared instances differ only in which one a delegate is given.
 */
package pos.mtn_pos.adapters.delegateAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

class HeaderListInflater(private val kind: Int) : (ViewGroup) -> LayoutInflater {
    companion object {
        val headerInstance = HeaderListInflater(0)
        val itemInstance = HeaderListInflater(1)
        val recyclerInstance = HeaderListInflater(2)
    }

    override fun invoke(parent: ViewGroup): LayoutInflater = when (kind) {
        0 -> LayoutInflater.from(parent.context)
        1 -> LayoutInflater.from(parent.context)
        else -> LayoutInflater.from(parent.context)
    }
}
