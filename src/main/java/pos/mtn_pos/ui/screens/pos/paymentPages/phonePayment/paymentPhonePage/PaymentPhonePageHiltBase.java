/*
 * Adds Hilt support to the payment-phone fragment. On attach it builds a context wrapper and, only
 * once, looks up the Hilt component as this page's entry point; getContext and the layout inflater
 * then hand out that wrapper instead of the host context. The component manager is created lazily
 * under a lock, and view models come from a Hilt-wrapped factory.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseFragment;

public abstract class PaymentPhonePageHiltBase<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends EventViewModel>
extends BaseFragment<VBinding, ViewModel> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Copied from Hilt's getContext-fix flag; true lets getContext skip its early null return
     * while detached.
     */
    private boolean contextReady;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    
    /**
     * Creates the wrapper and reads the flag only on first call, so later attaches reuse both.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    private ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A fragment retained into a new activity would carry a wrapper bound to the old one, so
        // reattaching elsewhere throws IllegalStateException here.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PaymentPhonePageEntryPoint entryPoint = (PaymentPhonePageEntryPoint) generatedComponent();
            PaymentPhonePageFragment fragment = (PaymentPhonePageFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Fragment's onAttach(Context) also calls the Activity overload when hosted by an
        // activity, so the injected flag keeps this lookup to one run.
        if (!injected) {
            injected = true;
            PaymentPhonePageEntryPoint entryPoint = (PaymentPhonePageEntryPoint) generatedComponent();
            PaymentPhonePageFragment fragment = (PaymentPhonePageFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Hilt-wrapped context so they can reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
