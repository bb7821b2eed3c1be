/*
 * A shared marker for the Merchant receipt type; further instances can still be made through the
 * implicit public constructor.
 */
package app.payment.model;

public final class Merchant extends ReceiptType {
    public static final Merchant INSTANCE;

    static {
        INSTANCE = new Merchant();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // Equality is by type alone, so any two Merchant objects are equal.
        return o instanceof Merchant;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps every Merchant consistent with equals.
        return 1347264619;
    }

    @Override
    public final String toString() {
        return "Merchant";
    }
}
