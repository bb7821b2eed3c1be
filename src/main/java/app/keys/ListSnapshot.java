/*
 * Holds a private copy of a list together with an index. Equality and hashing compare the list
 * contents and a flag that the constructor always sets to false. The index plays no part in them,
 * so two snapshots with equal items but different indexes are equal.
 */
package app.keys;

import java.util.ArrayList;

final class ListSnapshot {
    private final ArrayList items;
    private final boolean dirty;
    private final int index;

    ListSnapshot(int index, ArrayList items) {
        // Copies the passed list, so later changes to the caller's list do not appear in this
        // snapshot.
        this.items = new ArrayList(items);
        this.index = index;
        this.dirty = false;
    }

    final ArrayList getItems() {
        return this.items;
    }

    final int getIndex() {
        return this.index;
    }

    final boolean itemsEqual(ArrayList otherItems) {
        return this.items.equals(otherItems);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ListSnapshot)) {
            return false;
        }
        ListSnapshot listSnapshot = (ListSnapshot) obj;
        // Compares items by ArrayList.equals, which is element-wise and in order.
        return this.items.equals(listSnapshot.items) && this.dirty == listSnapshot.dirty;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.dirty).hashCode() ^ this.items.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{ ");
        builder.append(this.items);
        builder.append(" }");
        return builder.toString();
    }
}
