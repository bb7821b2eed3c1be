/*
 * Connects a Hilt fragment component to the payment information page's fragment. Each onAttach
 * builds a context wrapper once. Only on the first attach does it cast the lazily created
 * component to HiltComponentHolder and cast this to PaymentInformationPageFragment. getContext and
 * onGetLayoutInflater both hand out that wrapper, so views see the fragment's component. The
 * default ViewModel factory is also passed through Hilt.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage;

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

public abstract class PaymentInformationBaseFragment<VBinding extends ViewBinding, ViewModel extends EventViewModel> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextInitialized and then reused. Being non-null also tells onAttach
     * that the fragment was attached before.
     */
    private ContextWrapper contextWrapper;
    private boolean isHiltContextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    /**
     * Guards the one-time cast check so that attaching again does not repeat it.
     */
    private boolean injected;

    public PaymentInformationBaseFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    private void ensureContextInitialized() {
        if (this.contextWrapper == null) {
            final ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapper = wrapper;
            // The flag is read only when the wrapper is first built, so later changes to the host
            // context never update it.
            this.isHiltContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean state;
        // A first attach, or a second attach to the same activity, passes. Attaching to activity A
        // and later to activity B fails, because the wrapper still resolves to A.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            state = true;
        } else {
            state = false;
        }
        Preconditions.checkState(state, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextInitialized();
        if (!this.injected) {
            this.injected = true;
            // the injector has no members to inject; only the component and fragment types are checked
            final HiltComponentHolder injector = (HiltComponentHolder) this.generatedComponent();
            final PaymentInformationPageFragment fragment = (PaymentInformationPageFragment) this;
            // Dereferencing the injector makes a null component throw here. The casts above throw
            // ClassCastException if the component or this fragment has another type.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextInitialized();
        if (!this.injected) {
            this.injected = true;
            final HiltComponentHolder injector = (HiltComponentHolder) this.generatedComponent();
            final PaymentInformationPageFragment fragment = (PaymentInformationPageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context lets views inflated through this inflater reach the
        // fragment's component.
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
        // around a null context.
        if (super.getContext() == null && !this.isHiltContextWrapper) {
            return null;
        }
        this.ensureContextInitialized();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
