/*
 * Connects the index page fragment to Hilt. On the first attach it builds a fragment-bound context
 * wrapper and looks up the generated component once, casting it to IndexPageInjector. After that
 * it serves the wrapper from getContext and to the layout inflater. The component manager is
 * created lazily under a lock, and view models come from a factory that Hilt's fragment factory
 * wraps. getContext only returns the wrapper once an attach has created it.
 */
package pos.mtn_pos.ui.screens.pos.indexPage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class IndexPageFragmentBase<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends EventViewModel>
        extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Published through volatile so the double-checked creation in generatedComponent never
     * exposes a half-built manager.
     */
    private volatile FragmentComponentManager generatedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps the component lookup to one run per instance, across both onAttach overloads and
     * repeated attaches.
     */
    private boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach has to come from the activity that the existing wrapper was built for,
        // otherwise checkState throws.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag is set before the lookup, so a failure is not retried; the cast throws
        // ClassCastException if the component does not implement IndexPageInjector.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is only checked for null.
            ((IndexPageInjector) generatedComponent()).getClass();
            IndexPageFragment fragment = (IndexPageFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((IndexPageInjector) generatedComponent()).getClass();
            IndexPageFragment fragment = (IndexPageFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the fragment-bound wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null; the recheck inside it keeps
        // creation to one manager.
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
     * Held with the FragmentContextWrapper type, filled on first attach and returned by
     * getContext.
     */
    private ViewComponentManager.FragmentContextWrapper componentManager;
    private boolean needsContextCheck;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            // The cast throws ClassCastException if createContextWrapper returns another type;
            // super.getContext is used because the overridden getContext calls this method.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the flag set at attach says the context fix is
        // disabled; in that case the cached wrapper is returned, and it always exists when the
        // flag is true.
        if (super.getContext() == null && !this.needsContextCheck) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is the delegate handed to Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
