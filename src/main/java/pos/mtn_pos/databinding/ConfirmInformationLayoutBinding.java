/*
 * Binds the confirm-information layout: inflate builds the view tree and passes it to bind, which
 * finds the confirm button, the RecyclerView and the custom ToolBarView in that order and stores
 * all three with the root. A missing child stops the lookup at that point and bind throws a
 * NullPointerException naming its resource, so each id used here must stay in the layout with a
 * matching view type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import pos.mtn_pos.ui.elements.viewElements.ToolBarView;

import util.CoroutineResultUtils;

public final class ConfirmInformationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnConfirmApplication;

    @NonNull
    public final RecyclerView confirmRv;

    @NonNull
    public final ToolBarView toolBar;

    private ConfirmInformationLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnConfirmApplication,@NonNull RecyclerView confirmRv,@NonNull ToolBarView toolBar) {
        this.rootView = rootView;
        this.btnConfirmApplication = btnConfirmApplication;
        this.confirmRv = confirmRv;
        this.toolBar = toolBar;
    }

    /**
     * Alias of getRoot, returning the root as a plain View.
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
    public static ConfirmInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmInformationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so inflate returns the layout root, not the parent; adding
        // to the parent happens below.
        View root = inflater.inflate(LayoutResources.confirm_information_layout, parent, false);
        // A null parent with attachToParent true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmInformationLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // Lookups run in field order; e.g. if confirmRv is absent, id is left at
        // IdResources.confirmRv and the toolbar is never searched.
        missingId: {
            id = IdResources.btnConfirmApplication;
            MaterialButton btnConfirmApplication = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (btnConfirmApplication == null) {
                break missingId;
            }

            id = IdResources.confirmRv;
            RecyclerView confirmRv = (RecyclerView) CoroutineResultUtils.findChildViewById(rootView, id);
            if (confirmRv == null) {
                break missingId;
            }

            id = IdResources.toolBar;
            // The cast throws ClassCastException if the view under this id is not a ToolBarView.
            ToolBarView toolBar = (ToolBarView) CoroutineResultUtils.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // The root cast requires the layout root to be a ConstraintLayout.
            return new ConfirmInformationLayoutBinding((ConstraintLayout) rootView,
                    btnConfirmApplication,confirmRv,toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
