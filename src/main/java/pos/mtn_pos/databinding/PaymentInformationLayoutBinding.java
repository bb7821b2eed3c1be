/*
 * Wraps the payment information form: two buttons, a documents RecyclerView, a bank spinner, four
 * edit fields, four input layouts and a toolbar. bind checks sixteen ids in one fixed order, with
 * a nested null test per id. Only when all of them resolve does it call the constructor with
 * thirteen views plus the root. Three ids, inputCommercialRegistration, labelFirstDocument and
 * paymentScrollView, are required but not kept.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pos.mtn_pos.ui.elements.viewElements.ToolBarView;
import pos.mtn_pos.ui.elements.viewElements.customSpinner.AutoSpinnerView;

import util.CoroutineResultUtils;

public final class PaymentInformationLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton sendPaymentDataButton;

    public final MaterialButton addDocumentButton;

    /**
     * Filled from documentsRv. The binding only holds the reference; nothing here sets an adapter
     * or layout manager.
     */
    public final RecyclerView documentsList;

    /**
     * Filled from fieldBank, while its surrounding input layout is held separately as bankLayout.
     */
    public final AutoSpinnerView bankSpinner;

    public final TextInputEditText bankIdField;

    /**
     * Filled from fieldCommercialRegistration. Unlike the other three edit fields it has no
     * matching layout field, because inputCommercialRegistration is only checked in bind.
     */
    public final TextInputEditText commercialRegistrationField;

    public final TextInputEditText bankAccountOwnerField;

    /**
     * Filled from fieldReBankId, and paired with reBankIdLayout from inputReBankId.
     */
    public final TextInputEditText reBankIdField;

    /**
     * Filled from inputBank.
     */
    public final TextInputLayout bankLayout;

    /**
     * Filled from inputBankId.
     */
    public final TextInputLayout bankIdLayout;

    /**
     * Filled from inputOwnerOfBankAccount.
     */
    public final TextInputLayout bankAccountOwnerLayout;

    public final TextInputLayout reBankIdLayout;

    public final ToolBarView toolBar;

    /**
     * Arguments arrive by position, in the order bind finds them. The four edit fields and the
     * four layouts share types, so swapping two of them in the call in bind would still compile
     * but would cross the fields. textInputLayout3 here is the owner layout, not the commercial
     * registration layout, which bind skips.
     */
    private PaymentInformationLayoutBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, RecyclerView recyclerView, AutoSpinnerView autoSpinnerView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, ToolBarView toolBarView) {
        this.rootView = constraintLayout;
        this.sendPaymentDataButton = materialButton;
        this.addDocumentButton = materialButton2;
        this.documentsList = recyclerView;
        this.bankSpinner = autoSpinnerView;
        this.bankIdField = textInputEditText;
        this.commercialRegistrationField = textInputEditText2;
        this.bankAccountOwnerField = textInputEditText3;
        this.reBankIdField = textInputEditText4;
        this.bankLayout = textInputLayout;
        this.bankIdLayout = textInputLayout2;
        this.bankAccountOwnerLayout = textInputLayout3;
        this.reBankIdLayout = textInputLayout4;
        this.toolBar = toolBarView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PaymentInformationLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return PaymentInformationLayoutBinding.inflate(layoutInflater, null, false);
    }

    public static PaymentInformationLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching to the parent is kept separate from inflation, so with attachToParent true a
        // null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(LayoutResources.payment_information_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return PaymentInformationLayoutBinding.bind(inflate);
    }

    public static PaymentInformationLayoutBinding bind(View view) {
        // Order of checks: the two buttons, the list, the spinner, the four edit fields, the five
        // input layouts, the label, the scroll view and then the toolbar. id always holds the id
        // under test, so the message names the first one missing in this order.
        int id = IdResources.btnSendPaymentData;
        MaterialButton materialButton = (MaterialButton) CoroutineResultUtils.findChildViewById(view, id);
        if (materialButton != null) {
            id = IdResources.buttonAddDocument;
            MaterialButton materialButton2 = (MaterialButton) CoroutineResultUtils.findChildViewById(view, id);
            if (materialButton2 != null) {
                id = IdResources.documentsRv;
                RecyclerView recyclerView = (RecyclerView) CoroutineResultUtils.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = IdResources.fieldBank;
                    AutoSpinnerView autoSpinnerView = (AutoSpinnerView) CoroutineResultUtils.findChildViewById(view, id);
                    if (autoSpinnerView != null) {
                        id = IdResources.fieldBankId;
                        TextInputEditText textInputEditText = (TextInputEditText) CoroutineResultUtils.findChildViewById(view, id);
                        if (textInputEditText != null) {
                            id = IdResources.fieldCommercialRegistration;
                            TextInputEditText textInputEditText2 = (TextInputEditText) CoroutineResultUtils.findChildViewById(view, id);
                            if (textInputEditText2 != null) {
                                id = IdResources.fieldOwnerOfBankAccount;
                                TextInputEditText textInputEditText3 = (TextInputEditText) CoroutineResultUtils.findChildViewById(view, id);
                                if (textInputEditText3 != null) {
                                    id = IdResources.fieldReBankId;
                                    TextInputEditText textInputEditText4 = (TextInputEditText) CoroutineResultUtils.findChildViewById(view, id);
                                    if (textInputEditText4 != null) {
                                        id = IdResources.inputBank;
                                        TextInputLayout textInputLayout = (TextInputLayout) CoroutineResultUtils.findChildViewById(view, id);
                                        if (textInputLayout != null) {
                                            id = IdResources.inputBankId;
                                            TextInputLayout textInputLayout2 = (TextInputLayout) CoroutineResultUtils.findChildViewById(view, id);
                                            if (textInputLayout2 != null) {
                                                id = IdResources.inputCommercialRegistration;
                                                // The commercial registration layout only has to
                                                // exist. Its lookup result is discarded and never
                                                // reaches the constructor.
                                                if (((TextInputLayout) CoroutineResultUtils.findChildViewById(view, id)) != null) {
                                                    id = IdResources.inputOwnerOfBankAccount;
                                                    TextInputLayout textInputLayout3 = (TextInputLayout) CoroutineResultUtils.findChildViewById(view, id);
                                                    if (textInputLayout3 != null) {
                                                        id = IdResources.inputReBankId;
                                                        TextInputLayout textInputLayout4 = (TextInputLayout) CoroutineResultUtils.findChildViewById(view, id);
                                                        if (textInputLayout4 != null) {
                                                            id = IdResources.labelFirstDocument;
                                                            // labelFirstDocument is required but not kept.
                                                            if (((AppCompatTextView) CoroutineResultUtils.findChildViewById(view, id)) != null) {
                                                                id = IdResources.paymentScrollView;
                                                                // The scroll view is required but not kept.
                                                                if (((NestedScrollView) CoroutineResultUtils.findChildViewById(view, id)) != null) {
                                                                    id = IdResources.toolBar;
                                                                    ToolBarView toolBarView = (ToolBarView) CoroutineResultUtils.findChildViewById(view, id);
                                                                    if (toolBarView != null) {
                                                                        // The root is cast to ConstraintLayout only at this
                                                                        // point, after every child check has passed, so a
                                                                        // wrong root type surfaces as ClassCastException
                                                                        // here.
                                                                        return new PaymentInformationLayoutBinding((ConstraintLayout) view, materialButton, materialButton2, recyclerView, autoSpinnerView, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4, toolBarView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only paymentScrollView is absent, the fourteen checks before it pass and
        // the message names paymentScrollView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
