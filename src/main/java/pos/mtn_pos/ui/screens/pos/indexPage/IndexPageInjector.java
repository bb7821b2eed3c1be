/*
 * Marker type that the index page fragment base casts the generated component to; it declares no
 * members.
 */
package pos.mtn_pos.ui.screens.pos.indexPage;

public interface IndexPageInjector {
}
