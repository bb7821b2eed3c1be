/*
 * Binds the connection-lost panel, whose root is a MaterialCardView holding a Lottie animation
 * view. inflate creates the tree and bind finds the single required child, throwing a
 * NullPointerException with its resource name when it is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import util.CoroutineResultUtils;

public final class ConnectionLostPanelBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final LottieAnimationView connectionLostAnimation;

    private ConnectionLostPanelBinding(@NonNull MaterialCardView rootView,
            @NonNull LottieAnimationView connectionLostAnimation) {
        this.rootView = rootView;
        this.connectionLostAnimation = connectionLostAnimation;
    }

    /**
     * Same root as getRoot, typed as View.
     */
    @NonNull
    public final View a() {
        return rootView;
    }

    /**
     * Narrows the return type to MaterialCardView, so callers can use card methods without
     * casting.
     */
    @Override
    @NonNull
    public final MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConnectionLostPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectionLostPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the card root; attaching to the
        // parent happens below.
        View root = inflater.inflate(LayoutResources.connection_lost_panel, parent, false);
        // A null parent with attachToParent true throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectionLostPanelBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // Only one lookup, so a failure here always reports connectionLostAnimation.
        missingId: {
            id = IdResources.connectionLostAnimation;
            LottieAnimationView connectionLostAnimation = (LottieAnimationView) CoroutineResultUtils.findChildViewById(rootView, id);
            if (connectionLostAnimation == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a MaterialCardView.
            return new ConnectionLostPanelBinding((MaterialCardView) rootView,
                    connectionLostAnimation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
