package pos.mtn_pos.ui.screens.notConnectionScreen;

public abstract class NotConnectionDefaults {
    /**
     * One instance built at class load and shared by every caller.
     */
    public static final B.d_2 defaultSpacing = new B.d_2(15, 0);
}
