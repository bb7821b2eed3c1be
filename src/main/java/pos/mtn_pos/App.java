package pos.mtn_pos;

import I1.b_2;

import android.app.Application;

import androidx.appcompat.app.u_2;

import app.di.component.ApplicationComponent;

import dagger.hilt.android.internal.managers.j_2;

import locale.AppLocales;

/**
 * h() hands out the component that ComponentFactory builds through componentManager.
 */
public final class App extends Application implements b_2 {

    private final j_2 componentManager =
            new j_2(new ComponentFactory(this));
    private boolean injected = false;

    @Override
    public final Object h() {
        return componentManager.h();
    }

    @Override
    public final void onCreate() {
        // The flag makes the component request happen once per instance.
        if (!injected) {
            injected = true;
            // Creates the application component on first start.
            ((ApplicationComponent) h()).getClass();
        }
        // The component is requested before super.onCreate(), so it exists before the locale setup
        // below runs.
        super.onCreate();

        u_2.B(
                androidx.core.os.j_2.a(AppLocales.primary(), AppLocales.secondary())
        );
    }
}
