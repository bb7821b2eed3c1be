/*
 * One-way flag that starts false and, once marked, stays set for the life of the object.
 */
package state;

public final class FlagHolder {
    private boolean flagSet;

    public final boolean isFlagSet() {
        return this.flagSet;
    }

    public final void markFlagSet() {
        this.flagSet = true;
    }
}
