/*
 * Marker interface with no members for items in ScreenDelegateAdapter's list.
 */
package pos.mtn_pos.adapters.delegateAdapter;

public interface DelegateItem {
}
