/*
 * Value object telling whether payment is allowed; two instances are equal when their flags match.
 */
package app.payment.model;

public final class AllowedActions {

    private final boolean payment;

    public AllowedActions(boolean isPaymentAllowed)  {
        this.payment = isPaymentAllowed;
    }
    public final boolean getPayment() { return payment; }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof AllowedActions))
            return false;
        AllowedActions other = (AllowedActions) o;
        return this.payment == other.payment;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal objects share a hash as equals requires.
        return ((this.payment ? 1 : 0));
    }

    @Override
    public final String toString() {
        return "AllowedActions(payment=" + this.payment + ")";
    }
}
