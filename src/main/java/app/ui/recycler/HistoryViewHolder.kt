/*
 * Fills one history row from a Receipt: invoice number, date, status icon, refund button or refund
 * reference, client transaction, error text, status description, amount and session. Because
 * RecyclerView reuses holders, each optional view is shown or hidden on every bind, so a row does
 * not keep those views from an earlier receipt; the status icon is the exception noted below.
 */
package app.ui.recycler

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.di.component.ColorResources
import app.di.component.DrawableResources
import app.di.component.StringIds
import app.extensions.formatDate
import app.extensions.formatNumber
import app.extensions.hide
import app.extensions.show
import app.payment.model.Receipt
import app.payment.model.PaymentStatus
import app.payment.model.Refund
import app.payment.model.ReceiptType
import pos.mtn_pos.databinding.HistoryElementBinding
import java.util.Locale

class HistoryViewHolder(
    private val adapter: HistoryAdapter,
    val binding: HistoryElementBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(receipt: Receipt) {
        binding.apply {
            fieldHistoryInvoiceNumber.text = itemView.context.getString(StringIds.invoice_num, receipt.invoiceNumber.formatNumber())
            val invoiceDate = receipt.timeProcessed.formatDate()
            historyInvoiceDate.apply {
                // An empty formatted date hides the date view rather than showing a blank line.
                if (invoiceDate.isNotEmpty()) {
                    text = invoiceDate
                    show()
                } else {
                    hide()
                }
            }

            // Only these four statuses set an icon; for any other status the holder keeps the icon
            // and tint it last showed.
            val isScheduled = receipt.status == PaymentStatus.CREATED
            val isSuccess = receipt.status == PaymentStatus.PAID
            val isReversed = receipt.status == PaymentStatus.CANCELLED || receipt.status == PaymentStatus.EXPIRED

            historyStateIcon.apply {
                when {
                    isScheduled -> {
                        setImageResource(DrawableResources.schedule_icon)
                        imageTintList = ContextCompat.getColorStateList(itemView.context, ColorResources.primary)
                    }

                    isReversed -> {
                        setImageResource(DrawableResources.cancel_icon)
                        imageTintList = ContextCompat.getColorStateList(itemView.context, ColorResources.danger)
                    }

                    isSuccess -> {
                        setImageResource(DrawableResources.success_icon)
                        imageTintList = ContextCompat.getColorStateList(itemView.context, ColorResources.success)
                    }
                }
            }

            // A nonzero refundReceiptNumber marks a receipt that already has a refund, and zero
            // means none. The row therefore shows either the refund button or the reference card,
            // never both.
            val showRefunded = receipt.refundReceiptNumber != 0L
            if (showRefunded.not()) {
                historyRefundIcon.apply {
                    when {
                        // Only a paid receipt that is not itself a Refund gets the refund button.
                        // The click passes this receipt to DocumentClickListener, which calls the
                        // adapter's refundListener with its invoiceNumber.
                        receipt.status == PaymentStatus.PAID && receipt.receiptType !is Refund -> {
                            show()
                            cardRefundInvoiceReference.hide()
                            setOnClickListener(DocumentClickListener(adapter, DocumentClickListener.OPEN_REFUND_SCREEN, receipt))
                        }

                        else -> {
                            hide()
                            cardRefundInvoiceReference.hide()
                            // Clearing the listener stops a recycled row from opening a refund for
                            // the receipt it showed before.
                            setOnClickListener(null)
                        }
                    }
                }
            } else {
                historyRefundIcon.hide()
                historyRefundIcon.setOnClickListener(null)
                fieldHistoryInvoiceRefundNumber.text =
                    itemView.context.getString(
                        StringIds.cancellation_invoice_num,
                        receipt.refundReceiptNumber.formatNumber()
                    )
                cardRefundInvoiceReference.show()
            }

            historyLabelClientTransaction.apply {
                // The label and its value are shown or hidden together, depending on whether the
                // transaction string is empty.
                if (receipt.transaction.isNotEmpty()) {
                    historyFieldClientTransaction.text = receipt.transaction
                    show()
                    historyFieldClientTransaction.show()
                } else {
                    hide()
                    historyFieldClientTransaction.hide()
                }
            }

            // A receiptError number of 0 hides the error line and clears its text; any other
            // number shows its message.
            if (receipt.receiptError.number != 0) {
                fieldHistoryErrorDescription.text = receipt.receiptError.message
                fieldHistoryErrorDescription.show()
            } else {
                fieldHistoryErrorDescription.text = ""
                fieldHistoryErrorDescription.hide()
            }

            historyFieldStatus.text = receipt.description
            // The decorator's formatted amount is upper-cased using the device locale.
            historyFieldAmount.text = adapter.amountDecorator.format(receipt.amount).uppercase(Locale.getDefault())
            // A session number of 0 shows the not_used string instead of the digit 0.
            historyFieldSession.text = if (receipt.sessionNumber != 0L)
                receipt.sessionNumber.toString()
            else
                itemView.context.getString(StringIds.not_used)
        }
    }
}
