package pos.mtn_pos.ui.screens;

import androidx.lifecycle.ViewModelProvider;

public abstract class MainActivityBase extends ralmedex.core.baseViews.BaseActivity implements I1.b_2 {

    private volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    private final Object componentLock = new Object();

    private boolean injected = false;

    MainActivityBase() {
        // The cast makes construction fail with ClassCastException unless the instance is a
        // MainActivity.
        A(new MainActivityReadyListener((MainActivity) this));
    }

    /**
     * Injects the MainActivity once, when its context becomes available.
     */
    protected final void injectOnce() {
        if (!injected) {
            // Set before the call, so a repeated call skips injection. If injectActivity throws,
            // it is not retried.
            injected = true;
            ((MainActivityEntryPoint) h()).injectActivity((MainActivity) this);
        }
    }

    @Override
    public final Object h() {
        // Double-checked creation: volatile lets other threads see only a fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return G1.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
