/*
 * Empty abstract type with no state or behaviour of its own.
 */
package pos.mtn_pos.ui.screens;

public abstract class MainScreenBase {
}
