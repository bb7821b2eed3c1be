/*
 * Empty marker interface; the fragment's component is cast to it on attach.
 */
package pos.mtn_pos.ui.screens.notConnectionScreen;

public interface NotConnectionEntryPoint {
}
