package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;
import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseFragment;

/**
 * Shared base for PersonalInformationPageFragment only: both attach overrides cast this to that
 * type, so any other subclass fails there with ClassCastException.
 */
public abstract class PersonalInformationBaseFragment<VBinding extends S.a_2, ViewModel extends EventViewModel> extends BaseFragment<VBinding, ViewModel> implements I1.b_2 {
    private dagger.hilt.android.internal.managers.k_2 contextWrapper;
    private boolean isHiltContextWrapper;
    private volatile dagger.hilt.android.internal.managers.j_2 componentManager;
    private final Object componentLock;
    private boolean injected;

    public PersonalInformationBaseFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    /**
     * Runs its body at most once; later calls keep the first wrapper and flag even if super.m()
     * has changed since.
     */
    private void ensureContextInitialized() {
        if (this.contextWrapper == null) {
            final dagger.hilt.android.internal.managers.k_2 wrapper = dagger.hilt.android.internal.managers.j_2.b(super.m(), this);
            this.contextWrapper = wrapper;
            this.isHiltContextWrapper = q2.d_2.O(super.m());
        }
    }

    @Override
    public final void J(final Activity activity) {
        super.J(activity);
        final dagger.hilt.android.internal.managers.k_2 contextWrapper = this.contextWrapper;
        boolean state;
        // A null wrapper means this is the first attach; otherwise the wrapper must come from this
        // same activity, or the check below fails.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.j_2.d(contextWrapper) == activity) {
            state = true;
        } else {
            state = false;
        }
        q2.d_2.h(state, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextInitialized();
        // This flag is shared with K, so the injector step runs once, whichever attach override is
        // reached first.
        if (!this.injected) {
            this.injected = true;
            // the injector has no members to inject; only the component and fragment types are checked
            final PersonalInformationComponentHolder injector = (PersonalInformationComponentHolder) this.h();
            final PersonalInformationPageFragment fragment = (PersonalInformationPageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void K(final Context context) {
        super.K(context);
        this.ensureContextInitialized();
        if (!this.injected) {
            this.injected = true;
            final PersonalInformationComponentHolder injector = (PersonalInformationComponentHolder) this.h();
            final PersonalInformationPageFragment fragment = (PersonalInformationPageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater P(final Bundle bundle) {
        final LayoutInflater p = super.P(bundle);
        return p.cloneInContext(dagger.hilt.android.internal.managers.j_2.c(p, this));
    }

    @Override
    public final Object h() {
        // The null check is repeated under the lock so two threads never create two managers;
        // volatile lets other threads see the finished one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.j_2(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public final Context m() {
        // This returns null only when there is no base context and the flag is unset; otherwise
        // the wrapper is built on demand.
        if (super.m() == null && !this.isHiltContextWrapper) {
            return null;
        }
        this.ensureContextInitialized();
        return this.contextWrapper;
    }

    @Override
    public final g0_2 v() {
        return G1.d_2.b(this, super.v());
    }
}
