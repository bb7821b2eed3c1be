package recycler;

/**
 * Told by the history adapter when a receipt's refund icon is tapped.
 */
public interface ReceiptClickListener {
    void onRefundClick(long receiptNumber);
}
