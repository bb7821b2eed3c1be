/*
 * A shared marker for the Static receipt type; further instances can still be made through the
 * implicit public constructor.
 */
package app.payment.model;

public final class Static extends ReceiptType {
    public static final Static INSTANCE;

    static {
        INSTANCE = new Static();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // Equality is by type alone, so any two Static objects are equal.
        return o instanceof Static;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps every Static consistent with equals.
        return -2039156271;
    }

    @Override
    public final String toString() {
        return "Static";
    }
}
