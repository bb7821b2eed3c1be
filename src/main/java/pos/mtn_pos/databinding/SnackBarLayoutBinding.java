/*
 * Binds the snack bar layout, whose root is itself a SnackBarView, so the binding holds no child
 * references and both getRoot and a return that view. inflate creates the tree and bind wraps it.
 */
package pos.mtn_pos.databinding;

import app.di.component.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pos.mtn_pos.ui.elements.snackBar.SnackBarView;

public final class SnackBarLayoutBinding implements ViewBinding {
    @NonNull
    private final SnackBarView rootView;


    @NonNull
    public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View a() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent is passed to the inflater only for layout params. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        final View root = inflater.inflate(LayoutResources.snack_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackBarLayoutBinding bind(@NonNull View rootView) {
        // The explicit null guard gives an exception labelled rootView. A non-null view of another
        // type fails at the cast below with a ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SnackBarLayoutBinding((SnackBarView) rootView);
    }

    private SnackBarLayoutBinding(@NonNull SnackBarView rootView) {
        this.rootView = rootView;
    }
}
