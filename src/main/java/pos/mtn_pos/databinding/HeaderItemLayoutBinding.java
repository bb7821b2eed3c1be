/*
 * Binds a header layout whose root is itself an AppCompatTextView with no child views, so bind
 * only checks the root and casts it.
 */
package pos.mtn_pos.databinding;

import app.di.component.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public final class HeaderItemLayoutBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private HeaderItemLayoutBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    /**
     * Same root as getRoot, typed as View.
     */
    @NonNull
    public final View a() {
        return rootView;
    }

    @Override
    @NonNull
    public final AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false so inflate returns the text view root, not the parent; attaching happens
        // below.
        View root = inflater.inflate(LayoutResources.header_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderItemLayoutBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is on the root itself.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an AppCompatTextView.
        return new HeaderItemLayoutBinding((AppCompatTextView) rootView);
    }
}
