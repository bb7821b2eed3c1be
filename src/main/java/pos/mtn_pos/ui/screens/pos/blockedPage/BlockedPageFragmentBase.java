/*
 * Connects a fragment to Hilt. On attach it builds a context wrapper bound to this fragment and
 * looks up the generated component once. From then on it serves that wrapper from getContext and
 * to the layout inflater. The component manager is created lazily under a lock, and view models
 * come from a factory that Hilt's fragment factories wrap. The attach steps must run before
 * getContext can return the wrapper, because the wrapper is only created there.
 */
package pos.mtn_pos.ui.screens.pos.blockedPage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BlockedPageFragmentBase<VBinding extends ViewBinding, ViewModel extends EventViewModel>
        extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Written once under componentLock and read without it; volatile makes the double-checked
     * creation in generatedComponent see a fully built manager.
     */
    private volatile FragmentComponentManager generatedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Set on the first onAttach so the component lookup runs only once, even if both onAttach
     * overloads fire or the fragment is attached again.
     */
    private boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the same activity as the wrapper built on the first
        // one, otherwise checkState throws, since the cached wrapper still points at the first
        // activity.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag is set before the lookup, so a lookup that throws is not retried on a later
        // attach; the cast throws ClassCastException if the component does not implement
        // BlockedPageInjector.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is only checked for null.
            ((BlockedPageInjector) generatedComponent()).getClass();
            BlockedPageFragment fragment = (BlockedPageFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((BlockedPageInjector) generatedComponent()).getClass();
            BlockedPageFragment fragment = (BlockedPageFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the fragment-bound wrapper makes views inflated through it see
        // this fragment's context rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the locked recheck stops two
        // threads from each creating one.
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
     * Built on the first attach and kept afterwards; getContext hands out this wrapper instead of
     * the host context.
     */
    private ContextWrapper componentManager;
    private boolean needsContextCheck;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both calls read super.getContext, because the overridden getContext below calls this
            // method and would recurse while the wrapper is still null.
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the flag read at attach says the context
        // fix is disabled; then the cached wrapper is returned even after detach. The flag can
        // only be true after ensureComponentManager has run, so the wrapper exists by then.
        if (super.getContext() == null && !this.needsContextCheck) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in as the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
