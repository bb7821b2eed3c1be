/*
 * Wraps the personal information form: a continue button, document id and gsm edit fields, a
 * document type spinner, their three input layouts and a toolbar. Every id that bind checks is
 * also kept, so its eight lookups plus the root map one-to-one onto the constructor's arguments.
 * Both inflate overloads finish in bind.
 */
package pos.mtn_pos.databinding;

import app.di.component.IdResources;
import app.di.component.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pos.mtn_pos.ui.elements.viewElements.ToolBarView;
import pos.mtn_pos.ui.elements.viewElements.customSpinner.AutoSpinnerView;

import util.CoroutineResultUtils;

public final class PersonalInformationLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton continueButton;

    public final TextInputEditText documentIdField;

    /**
     * Filled from fieldDocumentType. Its layout is documentTypeLayout, filled from
     * inputDocumentType.
     */
    public final AutoSpinnerView documentTypeSpinner;

    /**
     * Filled from fieldGsm and paired with gsmLayout from inputGsm.
     */
    public final TextInputEditText gsmField;

    public final TextInputLayout documentIdLayout;

    public final TextInputLayout documentTypeLayout;

    public final TextInputLayout gsmLayout;

    public final ToolBarView toolBar;

    /**
     * Inflates with no parent and does not attach.
     */
    public static PersonalInformationLayoutBinding inflate(LayoutInflater layoutInflater) {
        return PersonalInformationLayoutBinding.inflate(layoutInflater, null, false);
    }

    public static PersonalInformationLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is separate from inflation, so attachToParent true with a null viewGroup
        // throws at addView.
        View inflate = layoutInflater.inflate(LayoutResources.personal_information_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return PersonalInformationLayoutBinding.bind(inflate);
    }

    /**
     * Both edit-field arguments come in the order document id then gsm, and the three layouts in
     * the order document id, document type, gsm. These follow the lookup order in bind, and
     * because the arguments share types a swap would go unnoticed by the compiler.
     */
    private PersonalInformationLayoutBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextInputEditText textInputEditText, AutoSpinnerView autoSpinnerView, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, ToolBarView toolBarView) {
        this.rootView = constraintLayout;
        this.continueButton = materialButton;
        this.documentIdField = textInputEditText;
        this.documentTypeSpinner = autoSpinnerView;
        this.gsmField = textInputEditText2;
        this.documentIdLayout = textInputLayout;
        this.documentTypeLayout = textInputLayout2;
        this.gsmLayout = textInputLayout3;
        this.toolBar = toolBarView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static PersonalInformationLayoutBinding bind(View view) {
        // Lookups run button, document id field, document type spinner, gsm field, the three input
        // layouts and then the toolbar. The first null lookup ends the chain and its id is
        // reported.
        int id = IdResources.btnContinue;
        MaterialButton materialButton = (MaterialButton) CoroutineResultUtils.findChildViewById(view, id);
        if (materialButton != null) {
            id = IdResources.fieldDocumentId;
            TextInputEditText textInputEditText = (TextInputEditText) CoroutineResultUtils.findChildViewById(view, id);
            if (textInputEditText != null) {
                id = IdResources.fieldDocumentType;
                AutoSpinnerView autoSpinnerView = (AutoSpinnerView) CoroutineResultUtils.findChildViewById(view, id);
                if (autoSpinnerView != null) {
                    id = IdResources.fieldGsm;
                    TextInputEditText textInputEditText2 = (TextInputEditText) CoroutineResultUtils.findChildViewById(view, id);
                    if (textInputEditText2 != null) {
                        id = IdResources.inputDocumentId;
                        TextInputLayout textInputLayout = (TextInputLayout) CoroutineResultUtils.findChildViewById(view, id);
                        if (textInputLayout != null) {
                            id = IdResources.inputDocumentType;
                            TextInputLayout textInputLayout2 = (TextInputLayout) CoroutineResultUtils.findChildViewById(view, id);
                            if (textInputLayout2 != null) {
                                id = IdResources.inputGsm;
                                TextInputLayout textInputLayout3 = (TextInputLayout) CoroutineResultUtils.findChildViewById(view, id);
                                if (textInputLayout3 != null) {
                                    id = IdResources.toolBar;
                                    ToolBarView toolBarView = (ToolBarView) CoroutineResultUtils.findChildViewById(view, id);
                                    if (toolBarView != null) {
                                        // The root is cast to ConstraintLayout here, so another
                                        // root type throws ClassCastException.
                                        return new PersonalInformationLayoutBinding((ConstraintLayout) view, materialButton, textInputEditText, autoSpinnerView, textInputEditText2, textInputLayout, textInputLayout2, textInputLayout3, toolBarView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the eight lookups returned null, with id naming that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
