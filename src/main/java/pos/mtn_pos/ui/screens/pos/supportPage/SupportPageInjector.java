/*
 * Empty interface; the base fragment casts its Hilt component to it during the first attach.
 */
package pos.mtn_pos.ui.screens.pos.supportPage;

public interface SupportPageInjector {
}
