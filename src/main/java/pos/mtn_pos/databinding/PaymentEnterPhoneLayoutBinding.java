/*
 * Wraps the layout where a customer phone number is entered for a payment, keeping a next button,
 * the number edit field and a toolbar. bind checks six ids in turn: button, edit field, its input
 * layout, two labels and the toolbar. The input layout and both labels must exist but are not
 * stored, and the binding is built only after the last check passes.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pos.mtn_pos.ui.elements.viewElements.ToolBarView;

import util.CoroutineResultUtils;

public final class PaymentEnterPhoneLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton nextButton;

    /**
     * Filled from fieldGsm. Its TextInputLayout, inputGsm, is checked in bind, but no field here
     * holds it.
     */
    public final TextInputEditText gsmField;

    public final ToolBarView toolBar;

    private PaymentEnterPhoneLayoutBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextInputEditText textInputEditText, ToolBarView toolBarView) {
        this.rootView = constraintLayout;
        this.nextButton = materialButton;
        this.gsmField = textInputEditText;
        this.toolBar = toolBarView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static PaymentEnterPhoneLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return PaymentEnterPhoneLayoutBinding.inflate(layoutInflater, null, false);
    }

    public static PaymentEnterPhoneLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching to the parent is kept separate from inflation, so with attachToParent true the
        // viewGroup must not be null or addView throws.
        View inflate = layoutInflater.inflate(LayoutResources.payment_enter_phone_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return PaymentEnterPhoneLayoutBinding.bind(inflate);
    }

    public static PaymentEnterPhoneLayoutBinding bind(View view) {
        // The checks stop at the first null lookup. Because id is reassigned before each lookup,
        // the exception reports that first missing id; for example, a layout missing only
        // labelWeWillSendCode passes four checks and then reports it.
        int id = IdResources.btnNext;
        MaterialButton materialButton = (MaterialButton) CoroutineResultUtils.findChildViewById(view, id);
        if (materialButton != null) {
            id = IdResources.fieldGsm;
            TextInputEditText textInputEditText = (TextInputEditText) CoroutineResultUtils.findChildViewById(view, id);
            if (textInputEditText != null) {
                id = IdResources.inputGsm;
                // Checked only for presence, with the cast result thrown away. The same holds for
                // the two labels that follow.
                if (((TextInputLayout) CoroutineResultUtils.findChildViewById(view, id)) != null) {
                    id = IdResources.labelEnterCustomersPhone;
                    if (((AppCompatTextView) CoroutineResultUtils.findChildViewById(view, id)) != null) {
                        id = IdResources.labelWeWillSendCode;
                        if (((AppCompatTextView) CoroutineResultUtils.findChildViewById(view, id)) != null) {
                            id = IdResources.toolBar;
                            ToolBarView toolBarView = (ToolBarView) CoroutineResultUtils.findChildViewById(view, id);
                            if (toolBarView != null) {
                                // The root is cast to ConstraintLayout here, so a different root
                                // type fails with ClassCastException.
                                return new PaymentEnterPhoneLayoutBinding((ConstraintLayout) view, materialButton, textInputEditText, toolBarView);
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
