package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;

import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseFragment;

/**
 * Fragment base that builds its component lazily, wraps the host context once and fetches the
 * entry point once.
 */
public abstract class PaymentPhonePageHiltBase<VBinding extends S.a_2, ViewModel extends EventViewModel>
extends BaseFragment<VBinding, ViewModel> implements I1.b_2 {

    /**
     * Caches q2.d_2.O for the host context; m() returns null only when there is no host context
     * and this is false.
     */
    private boolean contextReady;
    /**
     * Volatile so a manager built under componentLock is seen fully built by other threads.
     */
    private volatile dagger.hilt.android.internal.managers.j_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the lookup, so the two attach methods together fetch the entry point at most
     * once.
     */
    private boolean injected = false;
    
    /**
     * Builds the wrapper on first use only; later calls keep it even if the host context has
     * changed.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.j_2.b(super.m(), this);
            contextReady = q2.d_2.O(super.m());
        }
    }
    private dagger.hilt.android.internal.managers.k_2 contextWrapper;

    @Override
    public final void J(Activity activity) {
        super.J(activity);
        dagger.hilt.android.internal.managers.k_2 wrapper = contextWrapper;
        // Fails when attached to an activity other than the one the existing wrapper holds; a
        // first attach always passes.
        q2.d_2.h(wrapper == null || dagger.hilt.android.internal.managers.j_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PaymentPhonePageEntryPoint entryPoint = (PaymentPhonePageEntryPoint) h();
            PaymentPhonePageFragment fragment = (PaymentPhonePageFragment) this;
            // Throws NullPointerException if h() returned null; the cast above throws if the
            // component is not an entry point.
            entryPoint.getClass();
        }
    }

    @Override
    public final void K(Context context) {
        super.K(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PaymentPhonePageEntryPoint entryPoint = (PaymentPhonePageEntryPoint) h();
            PaymentPhonePageFragment fragment = (PaymentPhonePageFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater inflater = super.P(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.j_2.c(inflater, this));
    }

    @Override
    public final Object h() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The locked check stops two threads that both passed the unlocked check from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.j_2(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final Context m() {
        if (super.m() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final g0_2 v() {
        return G1.d_2.b(this, super.v());
    }
}
