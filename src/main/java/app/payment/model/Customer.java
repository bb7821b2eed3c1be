/*
 * A shared marker for the Customer receipt type; further instances can still be made through the
 * implicit public constructor.
 */
package app.payment.model;

public final class Customer extends ReceiptType {
    public static final Customer INSTANCE;

    static {
        INSTANCE = new Customer();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // Equality is by type alone, so any two Customer objects are equal.
        return o instanceof Customer;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps every Customer consistent with equals.
        return -1836231039;
    }

    @Override
    public final String toString() {
        return "Customer";
    }
}
