/*
 * A shared marker for the Refund receipt type; further instances can still be made through the
 * implicit public constructor.
 */
package app.payment.model;

public final class Refund extends ReceiptType {
    public static final Refund INSTANCE;

    static {
        INSTANCE = new Refund();
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1)
            return true;
        // Equality is by type alone, so any two Refund objects are equal.
        return o1 instanceof Refund;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps every Refund consistent with equals.
        return -2081488165;
    }

    @Override
    public final String toString() {
        return "Refund";
    }
}
