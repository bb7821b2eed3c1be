/*
 * Binds a small data-field layout with a title text and a data text under a ConstraintLayout root.
 * inflate builds the tree and bind looks up data first and then title, throwing a
 * NullPointerException that names the first one missing.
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

public final class DataFieldComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView data;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private: instances come only from bind, after both children have been found.
     */
    private DataFieldComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView data, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.data = data;
        this.title = title;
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
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DataFieldComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false so the call returns the layout root for bind; attaching to the parent
        // happens below.
        View root = inflater.inflate(LayoutResources.data_field_component, parent, false);
        // attachToParent true with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataFieldComponentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // If data is missing, id stays IdResources.data and title is never searched; the error can
        // name title only when data is present.
        missingId: {
            id = IdResources.data;
            AppCompatTextView data = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
            if (data == null) {
                break missingId;
            }

            id = IdResources.title;
            AppCompatTextView title = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Cast requires the layout root to be a ConstraintLayout.
            return new DataFieldComponentBinding((ConstraintLayout) rootView, data, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
