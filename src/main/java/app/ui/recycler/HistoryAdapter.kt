/*
 * Lists Receipt history rows and reports paging and refund events to the screen through two
 * listeners. Each bind plays the row animation and, when the last position is bound, calls
 * scrollEndListener. HistoryViewHolder receives this adapter so its refund button can reach
 * refundListener through DocumentClickListener.
 */
package app.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ListAdapter
import app.di.component.AnimationIds
import app.payment.model.Receipt
import pos.mtn_pos.databinding.HistoryElementBinding
import decorators.AmountDecorator

class HistoryAdapter(val amountDecorator: AmountDecorator) :
    ListAdapter<Receipt, HistoryViewHolder>(ItemDiffCallback(2)) {

    var scrollEndListener: ScrollEndListener? = null
        private set
    var refundListener: RefundClickListener? = null
        private set

    fun setScrollEndListener(listener: ScrollEndListener?) {
        scrollEndListener = listener
    }

    fun setRefundListener(listener: RefundClickListener?) {
        refundListener = listener
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // This fires again each time the last row is rebound, for example after scrolling back to
        // it, so the listener may see repeat calls for the same end.
        if (position == itemCount - 1) scrollEndListener?.onScrollEnd()
        holder.binding.root.apply {
            animation =
                AnimationUtils.loadAnimation(holder.itemView.context, AnimationIds.recycler_animation)
        }
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding =
            HistoryElementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(this, binding)
    }
}
