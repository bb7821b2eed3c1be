/*
 * Gives MainActivity its Hilt activity component and its default ViewModel factory. The
 * constructor registers a listener that calls injectOnce once the activity's context is available.
 * injectOnce then gets the component through generatedComponent and injects the activity through
 * MainActivityEntryPoint.
 */
package pos.mtn_pos.ui.screens;

import androidx.lifecycle.ViewModelProvider;

public abstract class MainActivityBase extends ralmedex.core.baseViews.BaseActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean injected = false;

    MainActivityBase() {
        addOnContextAvailableListener(new MainActivityReadyListener((MainActivity) this));
    }

    /**
     * Injects the MainActivity once, when its context becomes available.
     */
    protected final void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so repeated context callbacks inject the activity
            // at most once.
            injected = true;
            ((MainActivityEntryPoint) generatedComponent()).injectActivity((MainActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazy double-checked creation: the volatile field lets the unlocked check see a manager
        // already published under the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
