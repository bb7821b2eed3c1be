/*
 * Wraps a long session number as a value object built only through of(), compared and hashed by
 * the number alone.
 */
package app.payment.model;

public final class Session {

    private final long number;

    public final long getNumber() { return this.number; }

    private Session(long number) {
        this.number = number;
    }

    public static final Session of(long number) {
        return new Session(number);
    }

    @Override
    public final boolean equals(Object o1) {
        // Null and other types fail the instanceof test, so equals returns false for them.
        return o1 instanceof Session && this.number == ((Session)o1).number;
    }

    @Override
    public final int hashCode() {
        long number = this.number;
        // For example, 1L<<32 folds to 1, since its high half 1 is XORed onto its low half 0.
        return (int) (number ^ (number >>> 32));
    }

    @Override
    public final String toString() {
        return "Session(number=" + this.number + ")";
    }

}
