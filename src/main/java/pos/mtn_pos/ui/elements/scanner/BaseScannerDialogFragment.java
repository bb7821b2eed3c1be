/*
 * Connects the scanner dialog to Hilt. The first onAttach wraps the host context, builds the
 * fragment component and has ScannerEntryPoint inject the ScannerDialogFragment. After that,
 * getContext, the layout inflater and the default ViewModel factory go through Hilt. The component
 * manager is created lazily under a lock and reused by every generatedComponent call. The injected
 * flag limits injection to one run per instance.
 */
package pos.mtn_pos.ui.elements.scanner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;


import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseDialogFragment;

public abstract class BaseScannerDialogFragment<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends EventViewModel> extends BaseDialogFragment<VBinding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Guards the double-checked creation of componentManager. The volatile field lets the unlocked
     * first read see a fully built manager.
     */
    private final Object componentLock = new Object();
    private ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Takes the library flag when the wrapper is made; getContext reads it when there is no host
     * context.
     */
    private boolean hasHiltContext;
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    // Creates the Hilt context wrapper on first use.
    private void initComponentIfNeeded() {
        if (this.contextWrapper == null) {
            // The cast expects createContextWrapper to return a FragmentContextWrapper for this
            // fragment.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach because the wrapper is still null. It fails only if an
        // existing wrapper belongs to a different activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentIfNeeded();
        if (!this.injected) {
            // Set before injecting. super.onAttach(context) in the Context overload calls this
            // overload too, so the flag keeps injection to a single run.
            this.injected = true;
            ((ScannerEntryPoint) generatedComponent()).injectScannerDialogFragment((ScannerDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((ScannerEntryPoint) generatedComponent()).injectScannerDialogFragment((ScannerDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater inside a Hilt wrapper gives inflated views the fragment's component
        // through their context.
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
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null instead of building a wrapper
        // around null.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels are created through the fragment's component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
