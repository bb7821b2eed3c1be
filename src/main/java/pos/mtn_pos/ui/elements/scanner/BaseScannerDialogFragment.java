package pos.mtn_pos.ui.elements.scanner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;

import dagger.hilt.android.internal.managers.j_2;
import dagger.hilt.android.internal.managers.k_2;

import S.a_2;

import ralmedex.core.EventViewModel;
import ralmedex.core.baseViews.BaseDialogFragment;

/**
 * Hilt base for ScannerDialogFragment: wraps the context, owns the component and injects the
 * fragment once.
 */
public abstract class BaseScannerDialogFragment<VBinding extends a_2, ViewModel extends EventViewModel> extends BaseDialogFragment<VBinding, ViewModel> implements I1.b_2 {
    private final Object componentLock = new Object();
    private k_2 contextWrapper;
    private boolean hasHiltContext;
    private volatile j_2 componentManager;
    private boolean injected = false;

    // Creates the Hilt context wrapper on first use.
    private void initComponentIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = j_2.b(super.m(), this);
            this.hasHiltContext = q2.d_2.O(super.m());
        }
    }

    @Override
    public final void J(Activity activity) {
        super.J(activity);
        k_2 contextWrapper = this.contextWrapper;
        // A repeat attach must use the activity the wrapper was built from, so the fragment cannot
        // be retained.
        q2.d_2.h(contextWrapper == null || j_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentIfNeeded();
        // Shared flag: inject runs only from whichever attach callback fires first.
        if (!this.injected) {
            // The cast only holds for ScannerDialogFragment; any other subclass throws here.
            this.injected = true;
            ((ScannerEntryPoint) h()).inject((ScannerDialogFragment) this);
        }
    }

    @Override
    public final void K(Context context) {
        super.K(context);
        initComponentIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((ScannerEntryPoint) h()).inject((ScannerDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater inflater = super.P(bundle);
        // Views inflated through this inflater see the wrapped context.
        return inflater.cloneInContext(j_2.c(inflater, this));
    }

    @Override
    public final Object h() {
        // Double-checked locking; the volatile field lets other threads see only a fully built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j_2(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public final Context m() {
        // hasHiltContext is only true once the wrapper exists, so no wrapper is built from a null
        // context.
        if (super.m() == null && !this.hasHiltContext) {
            return null;
        }
        initComponentIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final g0_2 v() {
        return G1.d_2.b(this, super.v());
    }
}
