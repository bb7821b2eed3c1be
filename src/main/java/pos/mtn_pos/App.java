/*
 * Application class that owns the Hilt component manager, which gets the application component
 * from ComponentFactory. onCreate injects this instance into the component once, guarded by the
 * injected flag, then calls super.onCreate and sets the app locales to a list made of the primary
 * and secondary locales from AppLocales.
 */
package pos.mtn_pos;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import app.di.component.AppInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import locale.AppLocales;

public final class App extends Application implements GeneratedComponentManager<Object> {

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentFactory(this));
    /**
     * Set before injecting, so a repeat onCreate call on this same instance skips injection.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            // Creates the application component on first start.
            ((AppInjector) generatedComponent()).injectApp(this);
        }
        super.onCreate();

        AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.create(AppLocales.primary(), AppLocales.secondary())
        );
    }
}
