/*
 * Wraps the SMS confirmation layout for a phone payment: a next button, a text showing the phone
 * number, an editable code field and a toolbar. Both inflate overloads end in bind, which runs six
 * lookups in a fixed order and builds the binding only when all of them succeed. Two of the six,
 * the label views, are checked but not kept, so four children plus the root reach the private
 * constructor.
 */
package pos.mtn_pos.databinding;

import app.di.component.IdResources;
import app.di.component.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import pos.mtn_pos.ui.elements.viewElements.ToolBarView;

import util.CoroutineResultUtils;

public final class PaymentConfirmPhoneLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton nextButton;

    /**
     * Filled from the fieldPhoneNumberToSendSMSCode id and held as an AppCompatTextView, not as an
     * edit text.
     */
    public final AppCompatTextView phoneNumberText;

    /**
     * Filled from smsCodeField. It is the only editable child this binding keeps.
     */
    public final AppCompatEditText smsCodeField;

    public final ToolBarView toolBar;

    private PaymentConfirmPhoneLayoutBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, AppCompatTextView appCompatTextView, AppCompatEditText appCompatEditText, ToolBarView toolBarView) {
        this.rootView = constraintLayout;
        this.nextButton = materialButton;
        this.phoneNumberText = appCompatTextView;
        this.smsCodeField = appCompatEditText;
        this.toolBar = toolBarView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static PaymentConfirmPhoneLayoutBinding inflate(LayoutInflater layoutInflater) {
        return PaymentConfirmPhoneLayoutBinding.inflate(layoutInflater, null, false);
    }

    public static PaymentConfirmPhoneLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching to the parent is kept separate from inflation, so a null viewGroup with
        // attachToParent true throws at addView.
        View inflate = layoutInflater.inflate(LayoutResources.payment_confirm_phone_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return PaymentConfirmPhoneLayoutBinding.bind(inflate);
    }

    public static PaymentConfirmPhoneLayoutBinding bind(View view) {
        // Lookups run in this order: button, phone number text, the two labels, code field,
        // toolbar. For example, if both the code field and the toolbar are missing, the chain
        // stops at the code field and the message names smsCodeField.
        int id = IdResources.btnNext;
        MaterialButton materialButton = (MaterialButton) CoroutineResultUtils.findChildViewById(view, id);
        if (materialButton != null) {
            id = IdResources.fieldPhoneNumberToSendSMSCode;
            AppCompatTextView appCompatTextView = (AppCompatTextView) CoroutineResultUtils.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = IdResources.labelAnSMSTheCode;
                // Both label results are dropped after the null check. They only make these views
                // required.
                if (((AppCompatTextView) CoroutineResultUtils.findChildViewById(view, id)) != null) {
                    id = IdResources.labelEnterCustomersPhone;
                    if (((AppCompatTextView) CoroutineResultUtils.findChildViewById(view, id)) != null) {
                        id = IdResources.smsCodeField;
                        AppCompatEditText appCompatEditText = (AppCompatEditText) CoroutineResultUtils.findChildViewById(view, id);
                        if (appCompatEditText != null) {
                            id = IdResources.toolBar;
                            ToolBarView toolBarView = (ToolBarView) CoroutineResultUtils.findChildViewById(view, id);
                            if (toolBarView != null) {
                                // The root is cast to ConstraintLayout only here, so a root of
                                // another type throws ClassCastException instead of the
                                // NullPointerException below.
                                return new PaymentConfirmPhoneLayoutBinding((ConstraintLayout) view, materialButton, appCompatTextView, appCompatEditText, toolBarView);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
