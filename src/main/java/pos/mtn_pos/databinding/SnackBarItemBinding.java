/*
 * Wraps the inflated snack bar item layout, whose root is a ConstraintLayout, in a view binding.
 * inflate builds the view tree and hands it to bind. bind confirms that four child views exist
 * before it constructs the binding. The children are only checked and not kept, so callers reach
 * just the root, through getRoot or a.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import util.CoroutineResultUtils;

public final class SnackBarItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public static SnackBarItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params derived from a parent and
        // stays detached.
        return inflate(layoutInflater, null, false);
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
    public static SnackBarItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while the attachment is deferred. When attachToParent is true, parent must be non-null
        // because addView is then called on it.
        final View root = inflater.inflate(LayoutResources.snack_bar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SnackBarItemBinding bind(@NonNull View root) {
        // The nested checks run outermost first, so the exception names the first missing ID in
        // the order animationCardView, snackBarAnimation, textCardView, textSnackBar. For example,
        // if only textCardView is absent, the third throw fires. The cast of root assumes the
        // layout root is a ConstraintLayout.
        if (CoroutineResultUtils.<MaterialCardView>findView(root, IdResources.animationCardView) != null) {
            if (CoroutineResultUtils.<AppCompatImageView>findView(root, IdResources.snackBarAnimation) != null) {
                if (CoroutineResultUtils.<MaterialCardView>findView(root, IdResources.textCardView) != null) {
                    if (CoroutineResultUtils.<AppCompatTextView>findView(root, IdResources.textSnackBar) != null) {
                        return new SnackBarItemBinding((ConstraintLayout) root);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(IdResources.textSnackBar)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(IdResources.textCardView)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(IdResources.snackBarAnimation)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(IdResources.animationCardView)));
    }

    private SnackBarItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }
}
