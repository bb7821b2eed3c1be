/*
 * Wraps the main payment page: two buttons, a QR receipt card, a Lottie waiting animation, four
 * text views for amount, currency, description and terminal number, a QR image and a toolbar. bind
 * verifies twelve ids in order, starting with a constraint Barrier. It keeps ten of the children;
 * the barrier and cardInfoReceipt are required but not stored.
 */
package pos.mtn_pos.databinding;

import app.di.component.IdResources;
import app.di.component.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pos.mtn_pos.ui.elements.viewElements.ToolBarView;

import util.CoroutineResultUtils;

public final class PaymentPageFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton paymentPhoneButton;

    public final MaterialButton scanQrButton;

    /**
     * Filled from cardQrReceipt. The other card, cardInfoReceipt, is checked in bind but not kept.
     */
    public final MaterialCardView qrReceiptCard;

    /**
     * Filled from customerWaitingAnimationLottie. Only the reference is held here; nothing in this
     * binding starts or stops the animation.
     */
    public final LottieAnimationView waitingAnimation;

    public final AppCompatTextView amountText;

    public final AppCompatTextView currencyText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView terminalNumberText;

    /**
     * Filled from pgTokenQR.
     */
    public final AppCompatImageView tokenQrImage;

    /**
     * Filled from topToolBarMenu, not from the toolBar id that the other payment layouts use.
     */
    public final ToolBarView toolBar;

    /**
     * The four AppCompatTextView arguments must come in the order amount, currency, description,
     * terminal number, matching the lookups in bind. Because all four share a type, a wrong order
     * would compile silently.
     */
    private PaymentPageFragmentBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialCardView materialCardView, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatImageView appCompatImageView, ToolBarView toolBarView) {
        this.rootView = constraintLayout;
        this.paymentPhoneButton = materialButton;
        this.scanQrButton = materialButton2;
        this.qrReceiptCard = materialCardView;
        this.waitingAnimation = lottieAnimationView;
        this.amountText = appCompatTextView;
        this.currencyText = appCompatTextView2;
        this.descriptionText = appCompatTextView3;
        this.terminalNumberText = appCompatTextView4;
        this.tokenQrImage = appCompatImageView;
        this.toolBar = toolBarView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static PaymentPageFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach.
        return PaymentPageFragmentBinding.inflate(layoutInflater, null, false);
    }

    public static PaymentPageFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches. Attaching happens through addView below, so attachToParent
        // true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutResources.payment_page_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return PaymentPageFragmentBinding.bind(inflate);
    }

    public static PaymentPageFragmentBinding bind(View view) {
        // The barrier is checked first. If it is missing, the message names brrBtn even when later
        // views are missing too.
        int id = IdResources.brrBtn;
        // The Barrier result is used only for the null test and is discarded.
        if (((Barrier) CoroutineResultUtils.findChildViewById(view, id)) != null) {
            id = IdResources.btnPaymentPhone;
            MaterialButton materialButton = (MaterialButton) CoroutineResultUtils.findChildViewById(view, id);
            if (materialButton != null) {
                id = IdResources.btnScanQr;
                MaterialButton materialButton2 = (MaterialButton) CoroutineResultUtils.findChildViewById(view, id);
                if (materialButton2 != null) {
                    id = IdResources.cardInfoReceipt;
                    // cardInfoReceipt must exist, but no field keeps it.
                    if (((MaterialCardView) CoroutineResultUtils.findChildViewById(view, id)) != null) {
                        id = IdResources.cardQrReceipt;
                        MaterialCardView materialCardView = (MaterialCardView) CoroutineResultUtils.findChildViewById(view, id);
                        if (materialCardView != null) {
                            id = IdResources.customerWaitingAnimationLottie;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) CoroutineResultUtils.findChildViewById(view, id);
                            if (lottieAnimationView != null) {
                                id = IdResources.fieldAmountOfInvoice;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) CoroutineResultUtils.findChildViewById(view, id);
                                if (appCompatTextView != null) {
                                    id = IdResources.fieldCurrencyOfInvoice;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) CoroutineResultUtils.findChildViewById(view, id);
                                    if (appCompatTextView2 != null) {
                                        id = IdResources.fieldDescription;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) CoroutineResultUtils.findChildViewById(view, id);
                                        if (appCompatTextView3 != null) {
                                            id = IdResources.fieldTerminalNumber;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) CoroutineResultUtils.findChildViewById(view, id);
                                            if (appCompatTextView4 != null) {
                                                id = IdResources.pgTokenQR;
                                                AppCompatImageView appCompatImageView = (AppCompatImageView) CoroutineResultUtils.findChildViewById(view, id);
                                                if (appCompatImageView != null) {
                                                    id = IdResources.topToolBarMenu;
                                                    ToolBarView toolBarView = (ToolBarView) CoroutineResultUtils.findChildViewById(view, id);
                                                    if (toolBarView != null) {
                                                        // All ten kept children passed their checks. The
                                                        // root cast to ConstraintLayout can still throw
                                                        // ClassCastException for a different root type.
                                                        return new PaymentPageFragmentBinding((ConstraintLayout) view, materialButton, materialButton2, materialCardView, lottieAnimationView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatImageView, toolBarView);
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
        // id holds the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
