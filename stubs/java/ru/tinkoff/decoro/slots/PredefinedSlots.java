// Stands in for the input-mask library ru.tinkoff.decoro (not served here), written from its callers
// in app/filter: the ready-made slots they use.
package ru.tinkoff.decoro.slots;

public final class PredefinedSlots {
    private PredefinedSlots() {
    }

    /** A slot that always shows value and takes no input. */
    public static Slot hardcodedSlot(char value) {
        // Unlike decoro's PredefinedSlots, which also offers ready slots such as digit(), this
        // stub has only hardcodedSlot.
        return new Slot(true, value);
    }
}
