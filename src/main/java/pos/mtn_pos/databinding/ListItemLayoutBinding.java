/*
 * Binds the list_item_layout layout's two text views, name and value, to typed fields on a
 * ConstraintLayout root. bind requires both of them and otherwise throws a NullPointerException
 * naming the one that is missing.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import util.CoroutineResultUtils;

public final class ListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView value;

    private ListItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView name, @NonNull AppCompatTextView value) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the same object as getRoot.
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
    public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Set attachToParent only with a non-null parent. Attaching is done by parent.addView after
     * inflating with attachToRoot false, so parent otherwise only shapes the layout params.
     */
    @NonNull
    public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLayoutBinding bind(@NonNull View rootView) {
        // id follows the current lookup. If name is missing, the error names IdResources.name; if
        // only value is missing, it names IdResources.value.
        int id = IdResources.name;
        AppCompatTextView name = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
        if (name != null) {
            id = IdResources.value;
            AppCompatTextView value = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
            if (value != null) {
                // The root is cast here, so a root that is not a ConstraintLayout throws a
                // ClassCastException only after both children were found.
                return new ListItemLayoutBinding((ConstraintLayout) rootView, name, value);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
