/*
 * Immutable pair of minimum and maximum amounts, compared and hashed by both values; the
 * constructor stores them as given without comparing them.
 */
package app.payment.model;

public final class Limits {

    private final long minimum;
    private final long maximum;

    public Limits(long minimum, long maximum)
    {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public final long getMaximum() {return maximum;}

    public final long getMinimum() { return minimum; }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Limits))
            return false;
        Limits other = (Limits) o;
        if (this.minimum != other.minimum)
            return false;
        if (this.maximum != other.maximum)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long minimum = this.minimum;
        long maximum = this.maximum;
        // Folds each long into an int by XOR of its high and low halves, then combines them as
        // min*31 + max; for example minimum 1 and maximum 2 give 1*31 + 2 = 33.
        return (((int) (minimum^(minimum >>>32)))*31) + ((int) (maximum^(maximum >>>32)));
    }

    @Override
    public final String toString() {
        return "Limits(minimum=" + this.minimum + ", maximum=" + this.maximum + ")";
    }
}
