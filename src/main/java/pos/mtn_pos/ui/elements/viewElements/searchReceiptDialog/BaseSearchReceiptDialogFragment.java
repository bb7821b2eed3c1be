/*
 * Connects the receipt search dialog to Hilt. The first onAttach wraps the host context, resolves
 * the fragment component once and marks the fragment as injected. After that, getContext, the
 * layout inflater and the default ViewModel factory all go through Hilt. The component manager is
 * created lazily under a lock and shared by every generatedComponent call. The cast to
 * SearchReceiptDialogFragment in both onAttach overloads means any other subclass throws
 * ClassCastException on its first attach.
 */
package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseDialogFragment;

public abstract class BaseSearchReceiptDialogFragment<VBinding extends ViewBinding, ViewModel extends EventViewModel> extends BaseDialogFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Guards the double-checked creation of componentManager. Because that field is volatile, the
     * unlocked first read sees a fully built manager.
     */
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Takes the library flag when the wrapper is made. getContext reads it to decide whether a
     * fragment with no host context returns null.
     */
    private boolean hasHiltContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Set on the first attach and never cleared, so a later attach skips the entry-point step.
     */
    private boolean injected = false;

    // Creates the Hilt context wrapper on first use.
    private void initComponentIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity. The first attach passes
        // because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // The entry point has nothing to inject; only the casts and the null check remain.
            SearchReceiptEntryPoint searchReceiptEntryPoint = (SearchReceiptEntryPoint) generatedComponent();
            SearchReceiptDialogFragment searchReceiptDialogFragment = (SearchReceiptDialogFragment) this;
            searchReceiptEntryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach(context) calls the Activity overload when there is a host activity, so
        // both overloads reach the injected check; the flag makes the step run once.
        initComponentIfNeeded();
        if (!this.injected) {
            this.injected = true;
            SearchReceiptEntryPoint searchReceiptEntryPoint = (SearchReceiptEntryPoint) generatedComponent();
            SearchReceiptDialogFragment searchReceiptDialogFragment = (SearchReceiptDialogFragment) this;
            searchReceiptEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater inside a Hilt wrapper lets views inflated by this dialog reach the
        // fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call asks the manager for the component again; the manager itself is created only
        // once.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null. If the flag is false, this returns null
        // instead of wrapping a null context. If the flag is true, it goes on to create or return
        // the wrapper.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels whose constructors Hilt injects are created
        // through the fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
