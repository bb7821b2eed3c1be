/*
 * Holds one shared DiffCallback, which getInstance hands to list adapters.
 */
package pos.mtn_pos.adapters.delegateAdapter;

public abstract class DelegateAdapters {
    private static final DiffCallback instance = new DiffCallback();

    public static final DiffCallback getInstance() {
        return instance;
    }
}
