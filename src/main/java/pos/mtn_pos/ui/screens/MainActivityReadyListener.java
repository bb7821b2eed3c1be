package pos.mtn_pos.ui.screens;

import android.content.Context;

final class MainActivityReadyListener implements b.b_2 {
   MainActivityReadyListener(MainActivity activity) {
      this.activity = activity;
   }

    @Override
    public final void a(Context context) {
      // The context argument is ignored. Repeated calls are harmless because injectOnce checks its
      // flag.
      this.activity.injectOnce();
   }

   final MainActivityBase  activity;
}
