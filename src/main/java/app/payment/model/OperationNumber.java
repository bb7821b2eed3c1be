/*
 * Wraps a long operation number as a value object built only through of(), which makes a new
 * instance on each call.
 */
package app.payment.model;

public final class OperationNumber {
    private final long number;

    public final long getNumber() { return this.number;}

    private OperationNumber(long number) {
        this.number = number;
    }

    public static final OperationNumber of(long number) {
        return new OperationNumber(number);
    }

    @Override
    public final boolean equals(Object o1) {
        // instanceof is false for null and for other types, so no separate null check is needed;
        // equality is by number alone.
        return o1 instanceof OperationNumber && this.number == ((OperationNumber)o1).number;
    }

    @Override
    public final int hashCode() {
        long number = this.number;
        // XOR of the high and low 32 bits, as Long.hashCode does; for example 5 gives 5.
        return (int) (number ^ (number >>> 32));
    }

    @Override
    public final String toString() {
        return "OperationNumber(number=" + this.number + ")";
    }
}
