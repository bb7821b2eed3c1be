/*
 * A shared marker for the Phone receipt type; further instances can still be made through the
 * implicit public constructor.
 */
package app.payment.model;

public final class Phone extends ReceiptType {
    public static final Phone INSTANCE;

    static {
        INSTANCE = new Phone();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // Equality is by type alone, so any two Phone objects are equal.
        return o instanceof Phone;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps every Phone consistent with equals.
        return -345988693;
    }

    @Override
    public final String toString() {
        return "Phone";
    }
}
