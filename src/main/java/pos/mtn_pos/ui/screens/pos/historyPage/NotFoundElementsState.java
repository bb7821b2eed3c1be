/*
 * Stateless history element state, where every instance equals every other, with INSTANCE as the
 * shared one.
 */
package pos.mtn_pos.ui.screens.pos.historyPage;

public final class NotFoundElementsState implements HistoryPageElementState {
    public static final NotFoundElementsState INSTANCE = new NotFoundElementsState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NotFoundElementsState;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with equals, which treats all instances as equal.
        return 2090422186;
    }

    @Override
    public final String toString() {
        return "NotFoundElements";
    }
}
