/*
 * Context-available callback registered by the MainActivityBase constructor. Each callback calls
 * injectOnce, whose flag limits injection to a single run.
 */
package pos.mtn_pos.ui.screens;

import android.content.Context;

final class MainActivityReadyListener implements androidx.activity.contextaware.OnContextAvailableListener {
   MainActivityReadyListener(MainActivity activity) {
      this.activity = activity;
   }

    @Override
    public final void onContextAvailable(Context context) {
      this.activity.injectOnce();
   }

   final MainActivityBase  activity;
}
