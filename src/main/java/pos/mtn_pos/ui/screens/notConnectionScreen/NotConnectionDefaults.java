/*
 * Keeps a static reference to the shared NotConnectionFragmentDirections instance.
 */
package pos.mtn_pos.ui.screens.notConnectionScreen;

public abstract class NotConnectionDefaults {
    public static final NotConnectionFragmentDirections directions = NotConnectionFragmentDirections.INSTANCE;
}
