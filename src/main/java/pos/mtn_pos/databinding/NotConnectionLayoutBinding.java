/*
 * Wraps the no-connection layout and exposes only its retry button. inflate builds the view tree
 * and passes it to bind. bind requires both the button and a text label, but it keeps only the
 * button, so the label check serves only to reject a layout that lacks it.
 */
package pos.mtn_pos.databinding;

import app.di.component.IdResources;
import app.di.component.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import util.CoroutineResultUtils;

public final class NotConnectionLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton retryButton;

    private NotConnectionLayoutBinding(ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.rootView = constraintLayout;
        this.retryButton = materialButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static NotConnectionLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Uses no parent, so the root gets no parent layout params and stays unattached.
        return NotConnectionLayoutBinding.inflate(layoutInflater, null, false);
    }

    public static NotConnectionLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches the view itself. Attaching happens only through the addView
        // call below, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutResources.not_connection_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return NotConnectionLayoutBinding.bind(inflate);
    }

    public static NotConnectionLayoutBinding bind(View view) {
        // The button is looked up first and then the label. id is reassigned before each lookup,
        // so the thrown message names whichever one came back null first.
        int id = IdResources.btnRetry;
        MaterialButton materialButton = (MaterialButton) CoroutineResultUtils.findChildViewById(view, id);
        if (materialButton != null) {
            id = IdResources.labelNotConnection;
            // The label is looked up and cast only to prove it exists, and the result is then
            // discarded.
            if (((AppCompatTextView) CoroutineResultUtils.findChildViewById(view, id)) != null) {
                return new NotConnectionLayoutBinding((ConstraintLayout) view, materialButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
