/*
 * Connects the history fragment to Hilt. On the first attach it builds a context wrapper bound to
 * this fragment and injects the fragment through HistoryPageComponent. After that it serves the
 * wrapper from getContext and to the layout inflater. The component manager is created lazily
 * under a lock. Injection has to happen on attach, before members injected into
 * HistoryPageFragment are used.
 */
package pos.mtn_pos.ui.screens.pos.historyPage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseFragment;

public abstract class HistoryPageFragmentBase<VBinding extends ViewBinding, ViewModel extends EventViewModel>
        extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Written once under componentLock and read without it; volatile lets the double-checked
     * creation publish a fully built manager.
     */
    private volatile FragmentComponentManager generatedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so injection runs at most once per instance, even when both onAttach
     * overloads fire.
     */
    private boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, its activity must be the one now attaching; otherwise
        // checkState throws, because the wrapper would still point at the old activity.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            // The component must implement HistoryPageComponent, or the cast throws
            // ClassCastException; a failed injection is not retried because the flag is already
            // set.
            this.injected = true;
            ((HistoryPageComponent) generatedComponent()).injectHistoryPageFragment((HistoryPageFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((HistoryPageComponent) generatedComponent()).injectHistoryPageFragment((HistoryPageFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment-bound wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking once the manager exists; the recheck inside the lock
        // stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Created on the first attach and returned by getContext in place of the host context.
     */
    private ContextWrapper componentManager;
    private boolean needsContextCheck;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads super.getContext because this method is called from the overridden getContext,
            // which would otherwise recurse while the wrapper is null.
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the host context is null; null is returned unless the flag says the context
        // fix is disabled, in which case the cached wrapper is handed out. The flag is only true
        // once the wrapper has been built.
        if (super.getContext() == null && !this.needsContextCheck) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory becomes the delegate of Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
