/*
 * Binds the loading_dialog_layout layout, whose RelativeLayout root holds one required
 * LottieAnimationView, loader. bind throws a NullPointerException naming that id when loader is
 * not found.
 */
package pos.mtn_pos.databinding;

import app.di.component.IdResources;
import app.di.component.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import util.CoroutineResultUtils;

public final class LoadingDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView loader;

    private LoadingDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView loader) {
        this.rootView = rootView;
        this.loader = loader;
    }

    /**
     * Returns the same root object as getRoot.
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

    @NonNull
    public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at parent.addView. Otherwise the parent is
     * only used to build layout params.
     */
    @NonNull
    public static LoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.loading_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogLayoutBinding bind(@NonNull View rootView) {
        // With only one required child, id can only be IdResources.loader when the error path
        // runs.
        int id = IdResources.loader;
        LottieAnimationView loader = (LottieAnimationView) CoroutineResultUtils.findChildViewById(rootView, id);
        if (loader != null) {
            // The root must be a RelativeLayout; a root of any other class fails this cast with a
            // ClassCastException.
            return new LoadingDialogLayoutBinding((RelativeLayout) rootView, loader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
