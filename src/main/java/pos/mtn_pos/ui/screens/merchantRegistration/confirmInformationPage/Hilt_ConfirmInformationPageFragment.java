/*
 * Connects the merchant-registration confirmation page fragment to Hilt. It lazily builds a
 * context wrapper tied to the fragment component, creates that component on first request, and
 * supplies Hilt's fragment ViewModel factory as the default. Both onAttach overloads share one
 * injected flag, so the entry-point cast runs once per instance. Inflation uses a cloned inflater
 * over the same kind of wrapper, so views built for this page see the component context.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseFragment;

public abstract class Hilt_ConfirmInformationPageFragment<VBinding extends ViewBinding, ViewModel extends EventViewModel> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Cached by ensureComponent on its first call and not reset here, so the same wrapper serves
     * every later getContext call.
     */
    private ContextWrapper componentContext;
    private boolean contextInjected;
    /**
     * Declared volatile so the unlocked null check in generatedComponent sees a manager that
     * another thread published under componentLock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureComponent() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = componentContext;
        // A first attach passes because no wrapper exists yet; a re-attach fails with the message
        // below unless the wrapper's activity is the one passed in.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!injected) {
            // Set before the lookup, so a second attach never repeats this block, even if the cast
            // failed.
            injected = true;
            // The entry point declares no injection method, so nothing is injected here.
            ConfirmInformationEntryPoint entryPoint = (ConfirmInformationEntryPoint) generatedComponent();
            ConfirmInformationPageFragment fragment = (ConfirmInformationPageFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!injected) {
            injected = true;
            // The entry point declares no injection method, so nothing is injected here.
            ConfirmInformationEntryPoint entryPoint = (ConfirmInformationEntryPoint) generatedComponent();
            ConfirmInformationPageFragment fragment = (ConfirmInformationPageFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper bound to this fragment, so inflated views resolve its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls return
        // without taking the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is missing and the flag read in ensureComponent
        // is false; otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponent();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
