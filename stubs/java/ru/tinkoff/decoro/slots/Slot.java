// Stands in for the input-mask library ru.tinkoff.decoro (not served here), written from its callers
// in app/filter: one position of a mask, either hardcoded (a fixed character) or filled by input
// that one of its validators accepts.
package ru.tinkoff.decoro.slots;

import java.util.HashSet;
import java.util.Set;

public class Slot {
    public static final int TAG_DECORATION = 14779;

    public interface SlotValidator {
        boolean validate(char value);
    }

    private final boolean hardcoded;
    private final Character value;
    private final SlotValidator[] validators;
    private final Set<Integer> tags = new HashSet<>();

    public Slot(Character value, SlotValidator... validators) {
        this(false, value, validators);
    }

    Slot(boolean hardcoded, Character value, SlotValidator... validators) {
        this.hardcoded = hardcoded;
        this.value = value;
        this.validators = validators;
    }

    /**
     * Tags are kept, but nothing in this stub reads them; in decoro, a slot tagged TAG_DECORATION
     * is left out of toUnformattedString, which this stub lacks.
     */
    public Slot withTags(Integer... tags) {
        for (Integer tag : tags) {
            this.tags.add(tag);
        }
        return this;
    }

    public boolean hardcoded() {
        return hardcoded;
    }

    public Character getValue() {
        return value;
    }

    /** A hardcoded slot takes nothing; any other slot takes a character one of its validators accepts. */
    public boolean canInsertHere(char c) {
        if (hardcoded) {
            return false;
        }
        for (SlotValidator validator : validators) {
            if (validator.validate(c)) {
                return true;
            }
        }
        return false;
    }
}
