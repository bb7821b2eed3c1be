/*
 * Base fragment that connects a screen to Hilt. On attach it wraps the host context in a fragment
 * component context and resolves the fragment's component once. It then serves that wrapped
 * context through getContext and the layout inflater. The component manager is built lazily under
 * a lock, and ViewModels come from Hilt's fragment factory layered over the default one.
 * Subclasses must be ServiceInformationPageFragment, because attach casts this to that type.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage;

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

public abstract class ServiceInformationPageHiltBase<VBinding extends ViewBinding, ViewModel extends EventViewModel> extends BaseFragment<VBinding, ViewModel> implements GeneratedComponentManager<Object> {
    /**
     * The wrapped context, built once from the attach context and returned by getContext from then
     * on.
     */
    private ContextWrapper fragmentComponentManager;
    /**
     * Read together with the wrapper. While it is false, a fragment without a host context gets
     * null from getContext.
     */
    private boolean getContextFixDisabled;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    private volatile FragmentComponentManager generatedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Makes sure the component lookup happens only once across both onAttach overloads and
     * repeated attaches.
     */
    private boolean injected = false;

    private void ensureComponentManager() {
        // Runs its body only once, so a later attach keeps the first wrapper. onAttach(Activity)
        // checks that this wrapper still belongs to the same activity.
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.fragmentComponentManager;
        // Fails fast on re-attach to a different activity, because the stored wrapper would still
        // point at the first one.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Resolves the component for this fragment; it has no members to inject.
            ServiceInformationPageEntryPoint entryPoint = (ServiceInformationPageEntryPoint) this.generatedComponent();
            // Throws ClassCastException if the concrete subclass is not
            // ServiceInformationPageFragment.
            ServiceInformationPageFragment fragment = (ServiceInformationPageFragment) this;
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not check that a re-attach uses the same
        // host.
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ServiceInformationPageEntryPoint entryPoint = (ServiceInformationPageEntryPoint) this.generatedComponent();
            ServiceInformationPageFragment fragment = (ServiceInformationPageFragment) this;
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context means views inflated here see the component context, not
        // the bare host.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from both creating one.
        if (this.generatedComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a fragment that has no host context returns null. With it
        // disabled, the last wrapper is returned, even after detach.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        this.ensureComponentManager();
        return this.fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's factory over the default, so ViewModels requested without an explicit
        // factory are built through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
