/*
 * Immutable result of a refund, holding the refund receipt number and the refunded amount; two
 * results are equal only when both fields match.
 */
package app.payment.model;

public final class RefundResultData {

    private final long numberOfRefundReceipt;
    private final long refundAmount;

    public RefundResultData(long numberOfRefundReceipt, long refundAmount) {
        this.numberOfRefundReceipt = numberOfRefundReceipt;
        this.refundAmount = refundAmount;
    }

    public final long getNumberOfRefundReceipt() { return this.numberOfRefundReceipt; }

    public final long getRefundAmount() { return this.refundAmount; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        else if (!(o instanceof RefundResultData)) {
            return false;
        } else {
            RefundResultData other = (RefundResultData)o;
            return this.numberOfRefundReceipt == other.numberOfRefundReceipt && this.refundAmount == other.refundAmount;
        }
    }

    @Override
    public final int hashCode() {
        long receiptNumber = this.numberOfRefundReceipt;
        // Each long is folded to an int by XOR of its high and low 32 bits; the cast happens
        // before the multiply by 31, so the product is int arithmetic and large values wrap
        // around.
        int partial = (int) ((receiptNumber >>> 32) ^ receiptNumber) * 31;
        long amount = this.refundAmount;
        // Adds the folded amount; for example receipt 3 and amount 100 give 3*31 + 100 = 193.
        return partial + (int) ((amount >>> 32) ^ amount);
    }

    @Override
    public final String toString() {
        return "RefundResultData(numberOfRefundReceipt=" + this.numberOfRefundReceipt + ", refundAmount=" + this.refundAmount + ")";
    }
}
