/*
 * A shared marker for the Undefined receipt type; further instances can still be made through the
 * implicit public constructor.
 */
package app.payment.model;

public final class Undefined extends ReceiptType {
    public static final Undefined INSTANCE;

    static {
        INSTANCE = new Undefined();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // Equality is by type alone, so any two Undefined objects are equal.
        return o instanceof Undefined;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps every Undefined consistent with equals.
        return 556687117;
    }

    @Override
    public final String toString() {
        return "Undefined";
    }
}
