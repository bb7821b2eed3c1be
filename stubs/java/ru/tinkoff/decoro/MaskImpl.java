// Stands in for the input-mask library ru.tinkoff.decoro (not served here), written from its callers
// in app/filter: a mask of slots that formats the characters put into it.
package ru.tinkoff.decoro;

import ru.tinkoff.decoro.slots.Slot;

public class MaskImpl {
    private final Slot[] slots;
    private final boolean terminated;
    private final StringBuilder text = new StringBuilder();

    /** A terminated mask drops input past its last slot; an unterminated one keeps it as typed. */
    public MaskImpl(Slot[] slots, boolean terminated) {
        this.slots = slots;
        this.terminated = terminated;
    }

    /**
     * Fills the mask from its start with input, as if typed: a character its slot does not accept is
     * dropped, a hardcoded slot shows its value (and swallows the same character typed there), and
     * hardcoded slots after the last taken character are not shown. Returns where the cursor goes:
     * after the formatted form of the first cursorInInput characters of input.
     */
    public int format(CharSequence input, int cursorInInput) {
        text.setLength(0);
        int in = 0;
        int cursor = -1;
        for (Slot slot : slots) {
            if (in >= input.length()) {
                break;
            }
            if (slot.hardcoded()) {
                text.append(slot.getValue());
                if (input.charAt(in) == slot.getValue()) {
                    in++;
                }
                continue;
            }
            while (in < input.length() && !slot.canInsertHere(input.charAt(in))) {
                in++;
            }
            if (in >= input.length()) {
                break;
            }
            if (cursor < 0 && in >= cursorInInput) {
                cursor = text.length();
            }
            text.append(input.charAt(in++));
        }
        if (!terminated && in < input.length()) {
            text.append(input, in, input.length());
        }
        return cursor < 0 ? text.length() : cursor;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
