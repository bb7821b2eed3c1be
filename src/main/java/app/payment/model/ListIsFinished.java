/*
 * A shared ExternalHistory marker; further instances can still be made through the implicit public
 * constructor.
 */
package app.payment.model;

public final class ListIsFinished implements ExternalHistory {

    public static final ListIsFinished INSTANCE = new ListIsFinished();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else return o instanceof ListIsFinished;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps all instances consistent with equals.
        return -2080243357;
    }

    @Override
    public final String toString() {
        return "ListIsFinished";
    }
}
