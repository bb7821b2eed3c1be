/*
 * Has one abstract method, so a Kotlin lambda can act as the listener.
 */
package app.ui.recycler

/** Told which receipt's refund button was tapped. */
fun interface RefundClickListener {
    fun onRefundClick(invoiceNumber: Long)
}
