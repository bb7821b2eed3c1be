/*
 * Binds the index_page_content layout, exposing three buttons, a KeyBoardPanel and the amount text
 * field with its TextInputLayout as typed fields. bind checks nine children in a fixed order and
 * builds the binding only when every one is found; the first missing id ends the chain with a
 * NullPointerException that names it. The toggle group, the card view and the barrier in that
 * chain must be present but are not stored. The ConstraintLayout root comes back from both getRoot
 * and a.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pos.mtn_pos.ui.elements.viewElements.KeyBoardPanel;

import util.CoroutineResultUtils;

public final class IndexPageContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCustomerPayment;

    @NonNull
    public final MaterialButton btnMenu;

    @NonNull
    public final MaterialButton btnMerchantPayment;

    /**
     * Filled in bind from IdResources.dgKeyboard, not from an id of the same name, so look for
     * dgKeyboard when changing the layout.
     */
    @NonNull
    public final KeyBoardPanel keyboardPanel;

    @NonNull
    public final TextInputEditText fieldAmount;

    @NonNull
    public final TextInputLayout inputAmount;

    /**
     * The fields' non-null promise holds only because bind is the sole caller and calls this only
     * after every lookup has succeeded.
     */
    private IndexPageContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCustomerPayment, @NonNull MaterialButton btnMenu,
            @NonNull MaterialButton btnMerchantPayment, @NonNull KeyBoardPanel keyboardPanel,
            @NonNull TextInputEditText fieldAmount, @NonNull TextInputLayout inputAmount) {
        this.rootView = rootView;
        this.btnCustomerPayment = btnCustomerPayment;
        this.btnMenu = btnMenu;
        this.btnMerchantPayment = btnMerchantPayment;
        this.keyboardPanel = keyboardPanel;
        this.fieldAmount = fieldAmount;
        this.inputAmount = inputAmount;
    }

    /**
     * Returns the same root object as getRoot.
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
    public static IndexPageContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater, and attaching is a separate
     * parent.addView call. A true attachToParent therefore needs a non-null parent, or it throws a
     * NullPointerException.
     */
    @NonNull
    public static IndexPageContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.index_page_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndexPageContentBinding bind(@NonNull View rootView) {
        // The lookup order is fixed and id is overwritten before each lookup, so on failure id
        // holds the first absent view.
        int id = IdResources.btnCustomerPayment;
        MaterialButton btnCustomerPayment = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
        if (btnCustomerPayment != null) {
            id = IdResources.btnMenu;
            MaterialButton btnMenu = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
            if (btnMenu != null) {
                id = IdResources.btnMerchantPayment;
                MaterialButton btnMerchantPayment = (MaterialButton) CoroutineResultUtils.findChildViewById(rootView, id);
                if (btnMerchantPayment != null) {
                    id = IdResources.dgKeyboard;
                    KeyBoardPanel keyboardPanel = (KeyBoardPanel) CoroutineResultUtils.findChildViewById(rootView, id);
                    if (keyboardPanel != null) {
                        id = IdResources.fieldAmount;
                        TextInputEditText fieldAmount = (TextInputEditText) CoroutineResultUtils.findChildViewById(rootView, id);
                        if (fieldAmount != null) {
                            // groupMenuButtons, materialCardView and paymentsBtnBarrier only gate
                            // construction: bind throws if any of them is missing, yet none of
                            // them reaches the binding.
                            id = IdResources.groupMenuButtons;
                            MaterialButtonToggleGroup groupMenuButtons = (MaterialButtonToggleGroup) CoroutineResultUtils.findChildViewById(rootView, id);
                            if (groupMenuButtons != null) {
                                id = IdResources.inputAmount;
                                TextInputLayout inputAmount = (TextInputLayout) CoroutineResultUtils.findChildViewById(rootView, id);
                                if (inputAmount != null) {
                                    id = IdResources.materialCardView;
                                    MaterialCardView materialCardView = (MaterialCardView) CoroutineResultUtils.findChildViewById(rootView, id);
                                    if (materialCardView != null) {
                                        id = IdResources.paymentsBtnBarrier;
                                        Barrier paymentsBtnBarrier = (Barrier) CoroutineResultUtils.findChildViewById(rootView, id);
                                        if (paymentsBtnBarrier != null) {
                                            // The root cast runs only after all nine lookups, so a
                                            // missing child is reported before a
                                            // ClassCastException for a root that is not a
                                            // ConstraintLayout.
                                            return new IndexPageContentBinding((ConstraintLayout) rootView, btnCustomerPayment, btnMenu, btnMerchantPayment, keyboardPanel, fieldAmount, inputAmount);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking only the barrier passes eight checks and fails at the
        // ninth, leaving id equal to IdResources.paymentsBtnBarrier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
