/*
 * Marker type that the blocked page fragment base casts the generated component to; it declares no
 * members.
 */
package pos.mtn_pos.ui.screens.pos.blockedPage;

public interface BlockedPageInjector {
}
