/*
 * Empty interface; the base fragment casts its Hilt component to it when first attached.
 */
package pos.mtn_pos.ui.screens.pos.terminalActivate;

public interface TerminalActivatePageInjector {
}
