package app.ui.recycler

import android.view.View
import app.document.Document
import app.document.key
import app.payment.model.Receipt
import pos.mtn_pos.ui.elements.viewElements.ToolBarView

/** Click listener shared by several views; [listenerType] selects the action to run. */
class DocumentClickListener(
    val adapter: Any,
    val listenerType: Int,
    val document: Any?
) : View.OnClickListener {

    companion object {
        const val DELETE_PHOTO = 0
        const val OPEN_REFUND_SCREEN = 1
    }

    /**
     * adapter and document are cast per listenerType: PhotoAdapter and Document, HistoryAdapter
     * and Receipt, otherwise a View and a function, which runs only while that view is enabled.
     */
    override fun onClick(view: View?) {
        when (listenerType) {
            DELETE_PHOTO -> (adapter as PhotoAdapter).listener?.uploadPhoto((document as Document).key)
            OPEN_REFUND_SCREEN -> {
                val historyAdapter = adapter as HistoryAdapter
                val receipt = document as Receipt
                historyAdapter.refundListener?.onRefundClick(receipt.invoiceNumber)
            }
            else -> if ((adapter as View).isEnabled) (document as (() -> Unit)?)?.invoke()
        }
    }
}
