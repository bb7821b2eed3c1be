package pos.mtn_pos.ui.screens;

/**
 * Component contract that MainActivityBase casts to, so it can inject a MainActivity once.
 */
public interface MainActivityEntryPoint {
   void injectActivity(MainActivity activity);
}
