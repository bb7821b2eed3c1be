/*
 * Binds main_activity_layout, keeping the ConnectionLostView and the install loader animation as
 * typed fields on a ConstraintLayout root. bind checks three children in order and throws a
 * NullPointerException naming the first missing one. The fragment container is one of those three
 * but is not stored. getRoot, getRootLayout and a all return the same root.
 */
package pos.mtn_pos.databinding;

import app.di.component.IdResources;
import app.di.component.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import pos.mtn_pos.ui.elements.viewElements.ConnectionLostView;

import util.CoroutineResultUtils;

public final class MainActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConnectionLostView connectionLost;

    @NonNull
    public final LottieAnimationView installLoader;

    private MainActivityLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConnectionLostView connectionLost,
            @NonNull LottieAnimationView installLoader) {
        this.rootView = rootView;
        this.connectionLost = connectionLost;
        this.installLoader = installLoader;
    }

    /**
     * Returns the same root object as getRoot and getRootLayout.
     */
    @NonNull
    public final View a() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Gives the root as a ConstraintLayout, so callers can use layout-specific methods without a
     * cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params, and the root is attached
     * afterwards with parent.addView. A true attachToParent therefore needs a non-null parent.
     */
    @NonNull
    public static MainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.main_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityLayoutBinding bind(@NonNull View rootView) {
        int id = IdResources.connectionLost;
        ConnectionLostView connectionLost = (ConnectionLostView) CoroutineResultUtils.findChildViewById(rootView, id);
        if (connectionLost != null) {
            // fragmentContainer must exist for bind to succeed, but the binding does not keep it.
            id = IdResources.fragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) CoroutineResultUtils.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = IdResources.installLoader;
                LottieAnimationView installLoader = (LottieAnimationView) CoroutineResultUtils.findChildViewById(rootView, id);
                if (installLoader != null) {
                    // The root cast runs only after all three children are found.
                    return new MainActivityLayoutBinding((ConstraintLayout) rootView, connectionLost, installLoader);
                }
            }
        }
        // id here is the first absent view. For example, with connectionLost present and
        // fragmentContainer missing, id is IdResources.fragmentContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
