package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;
import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseFragment;

/**
 * Fragment base that builds its component managers lazily and hands out a wrapped context instead
 * of the raw host context.
 */
public abstract class ServiceInformationPageHiltBase<VBinding extends S.a_2, ViewModel extends EventViewModel> extends BaseFragment<VBinding, ViewModel> implements I1.b_2 {
    private dagger.hilt.android.internal.managers.k_2 fragmentComponentManager;
    private boolean getContextFixDisabled;
    private volatile dagger.hilt.android.internal.managers.j_2 generatedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Built once from the host context; the flag is read from that same context at the same
     * moment.
     */
    private void ensureComponentManager() {
        if (this.fragmentComponentManager == null) {
            this.fragmentComponentManager = dagger.hilt.android.internal.managers.j_2.b(super.m(), this);
            this.getContextFixDisabled = q2.d_2.O(super.m());
        }

    }

    @Override
    public final void J(Activity activity) {
        super.J(activity);
        dagger.hilt.android.internal.managers.k_2 manager = this.fragmentComponentManager;
        // A fragment reattached to a different activity would keep a component bound to the old
        // one, so this check fails fast.
        q2.d_2.h(manager == null || dagger.hilt.android.internal.managers.j_2.d(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // Both attach overloads can run, so the flag keeps the component lookup to a single time.
        if (!this.injected) {
            this.injected = true;
            // Resolves the component for this fragment; it has no members to inject.
            ServiceInformationPageEntryPoint entryPoint = (ServiceInformationPageEntryPoint) this.h();
            ServiceInformationPageFragment fragment = (ServiceInformationPageFragment) this;
        }

    }

    @Override
    public final void K(Context context) {
        super.K(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ServiceInformationPageEntryPoint entryPoint = (ServiceInformationPageEntryPoint) this.h();
            ServiceInformationPageFragment fragment = (ServiceInformationPageFragment) this;
        }

    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.P(savedInstanceState);
        // Inflating through the wrapped context gives views from this layout the fragment's
        // context rather than the bare activity.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.j_2.c(layoutInflater, this));
    }

    @Override
    public final Object h() {
        // The volatile field plus the lock means only one manager is created even when several
        // threads call here first.
        if (this.generatedComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.j_2(this);
                }
            }
        }

        return this.generatedComponentManager.h();
    }

    @Override
    public final Context m() {
        // Before attach the host context is null; unless the flag is set, return null rather than
        // wrap nothing.
        if (super.m() == null && !this.getContextFixDisabled) {
            return null;
        }
        this.ensureComponentManager();
        return this.fragmentComponentManager;
    }

    @Override
    public final g0_2 v() {
        return G1.d_2.b(this, super.v());
    }
}
