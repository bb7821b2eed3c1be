/*
 * Immutable key made of two parts and a tag. Equality and hashing treat null members as ordinary
 * values: two keys are equal when each of the three members is null in both or equal by equals.
 * The hash XORs the members' hashes.
 */
package app.keys;

import keyparts.KeyPart;
import keyparts.KeyTag;

final class TripleKey {

    private final KeyPart first;
    private final KeyPart second;
    private final KeyTag third;

    TripleKey(KeyPart first, KeyPart second, KeyTag third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    final KeyTag getThird() {
        return this.third;
    }

    final KeyPart getFirst() {
        return this.first;
    }

    final KeyPart getSecond() {
        return this.second;
    }

    public final boolean isSecondAbsent() {
        return this.second == null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TripleKey)) {
            return false;
        }
        TripleKey other = (TripleKey) obj;
        KeyPart firstPart = this.first;
        KeyPart otherFirst = other.first;
        // Null-safe check: a null first part matches only another null; otherwise the part's own
        // equals decides.
        if (firstPart != null ? !firstPart.equals(otherFirst) : otherFirst != null) {
            return false;
        }
        KeyPart secondPart = this.second;
        KeyPart otherSecond = other.second;
        if (secondPart != null ? !secondPart.equals(otherSecond) : otherSecond != null) {
            return false;
        }
        KeyTag tag = this.third;
        KeyTag otherTag = other.third;
        return tag != null ? tag.equals(otherTag) : otherTag == null;
    }

    @Override
    public final int hashCode() {
        int hash;
        KeyPart firstPart = this.first;
        // Each member adds its hashCode, or 0 when null, through XOR. For example, hashes 5, 3 and
        // null give 5 ^ 3 ^ 0 = 6. Swapping the first and second parts gives the same hash, which
        // does not conflict with equals.
        int partHash = 0;
        if (firstPart == null) {
            hash = 0;
        } else {
            hash = firstPart.hashCode();
        }
        KeyPart secondPart = this.second;
        if (secondPart != null) {
            partHash = secondPart.hashCode();
        }
        hash = hash ^ partHash;
        // Reset here so a null tag contributes 0 rather than the second part's hash a second time.
        partHash = 0;
        KeyTag tag = this.third;
        if (tag != null) {
            partHash = tag.hashCode();
        }
        hash = hash ^ partHash;
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[ ").append(this.first).append(" , ").append(this.second).append(" : ");


        KeyTag tag = this.third;
        // The tag prints through getValue, or the text null, while the parts print through their
        // own toString.
        builder.append(tag == null ? "null" : tag.getValue());
        builder.append(" ]");
        return builder.toString();
    }
}
