/*
 * Binds the views of the history_element layout to typed fields, either by inflating that layout
 * or by wrapping a root that is already inflated. Both inflate overloads end in bind, which looks
 * up seventeen children in a fixed order and builds the binding only when every one is found. The
 * first missing id stops the chain and is reported by resource name in a NullPointerException.
 * Twelve of those children are stored next to the root, and getRoot, getRootLayout and a all
 * return that same ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import util.CoroutineResultUtils;

/**
 * All fields are final and are set once by the private constructor. Instances come only from bind,
 * so a binding never switches to other views after it is returned.
 */
public final class HistoryElementBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the given root to that class; a layout with any
     * other root class fails at that cast with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is non-null by construction, because bind calls the constructor only
     * after all lookups have succeeded.
     */
    @NonNull
    public final MaterialCardView cardRefundInvoiceReference;

    @NonNull
    public final AppCompatTextView fieldHistoryInvoiceNumber;

    @NonNull
    public final AppCompatTextView fieldHistoryInvoiceRefundNumber;

    @NonNull
    public final AppCompatTextView historyFieldAmount;

    @NonNull
    public final AppCompatTextView historyFieldClientTransaction;

    @NonNull
    public final AppCompatTextView historyFieldErrorDescription;

    @NonNull
    public final AppCompatTextView historyFieldSession;

    @NonNull
    public final AppCompatTextView historyFieldStatus;

    @NonNull
    public final AppCompatTextView historyInvoiceDate;

    /**
     * The only label kept here; historyLabelAmount and historyLabelSession must also be present in
     * bind but are not stored.
     */
    @NonNull
    public final AppCompatTextView historyLabelClientTransaction;

    @NonNull
    public final AppCompatImageView historyRefundIcon;

    @NonNull
    public final AppCompatImageView historyStateIcon;

    /**
     * Stores its arguments as given and does no checks of its own, so the fields' non-null promise
     * rests on bind being its only caller.
     */
    private HistoryElementBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardRefundInvoiceReference,
            @NonNull AppCompatTextView fieldHistoryInvoiceNumber,
            @NonNull AppCompatTextView fieldHistoryInvoiceRefundNumber,
            @NonNull AppCompatTextView historyFieldAmount,
            @NonNull AppCompatTextView historyFieldClientTransaction,
            @NonNull AppCompatTextView historyFieldErrorDescription,
            @NonNull AppCompatTextView historyFieldSession,
            @NonNull AppCompatTextView historyFieldStatus, @NonNull AppCompatTextView historyInvoiceDate,
            @NonNull AppCompatTextView historyLabelClientTransaction,
            @NonNull AppCompatImageView historyRefundIcon,
            @NonNull AppCompatImageView historyStateIcon) {
        this.rootView = rootView;
        this.cardRefundInvoiceReference = cardRefundInvoiceReference;
        this.fieldHistoryInvoiceNumber = fieldHistoryInvoiceNumber;
        this.fieldHistoryInvoiceRefundNumber = fieldHistoryInvoiceRefundNumber;
        this.historyFieldAmount = historyFieldAmount;
        this.historyFieldClientTransaction = historyFieldClientTransaction;
        this.historyFieldErrorDescription = historyFieldErrorDescription;
        this.historyFieldSession = historyFieldSession;
        this.historyFieldStatus = historyFieldStatus;
        this.historyInvoiceDate = historyInvoiceDate;
        this.historyLabelClientTransaction = historyLabelClientTransaction;
        this.historyRefundIcon = historyRefundIcon;
        this.historyStateIcon = historyStateIcon;
    }

    /**
     * Returns the same object as getRoot and getRootLayout.
     */
    @NonNull
    public final View a() {
        return rootView;
    }

    /**
     * ViewBinding contract: this is the view to hand to setContentView, a fragment's onCreateView
     * or a view holder.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Same root as getRoot, but typed as ConstraintLayout so callers can use layout-specific calls
     * without a cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container, and the addView
     * branch is never reached.
     */
    @NonNull
    public static HistoryElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can build matching layout params. attachToRoot is
     * false, so inflate returns the layout's own root and not the parent, and attaching is then
     * done by hand. A true attachToParent needs a non-null parent, otherwise parent.addView throws
     * a NullPointerException.
     */
    @NonNull
    public static HistoryElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.history_element, parent, false);
        // Attaching happens before bind, so if bind then throws, the root has already been added
        // to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before every lookup, so on failure it still holds the view that was not
     * found. A null result from findChildViewById counts as missing. cardDetailsOfTransactions,
     * the centre guideline, the historyHeader barrier and two labels must exist, but they only
     * gate construction and are not passed on.
     */
    @NonNull
    public static HistoryElementBinding bind(@NonNull View rootView) {
        int id = IdResources.cardDetailsOfTransactions;
        MaterialCardView cardDetailsOfTransactions = (MaterialCardView) CoroutineResultUtils.findChildViewById(rootView, id);
        if (cardDetailsOfTransactions != null) {
            id = IdResources.cardRefundInvoiceReference;
            MaterialCardView cardRefundInvoiceReference = (MaterialCardView) CoroutineResultUtils.findChildViewById(rootView, id);
            if (cardRefundInvoiceReference != null) {
                id = IdResources.cardRefundInvoiceReferenceCenterHorizontal;
                Guideline cardRefundInvoiceReferenceCenterHorizontal = (Guideline) CoroutineResultUtils.findChildViewById(rootView, id);
                if (cardRefundInvoiceReferenceCenterHorizontal != null) {
                    id = IdResources.fieldHistoryInvoiceNumber;
                    AppCompatTextView fieldHistoryInvoiceNumber = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                    if (fieldHistoryInvoiceNumber != null) {
                        id = IdResources.fieldHistoryInvoiceRefundNumber;
                        AppCompatTextView fieldHistoryInvoiceRefundNumber = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                        if (fieldHistoryInvoiceRefundNumber != null) {
                            id = IdResources.historyFieldAmount;
                            AppCompatTextView historyFieldAmount = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                            if (historyFieldAmount != null) {
                                id = IdResources.historyFieldClientTransaction;
                                AppCompatTextView historyFieldClientTransaction = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                                if (historyFieldClientTransaction != null) {
                                    id = IdResources.historyFieldErrorDescription;
                                    AppCompatTextView historyFieldErrorDescription = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                                    if (historyFieldErrorDescription != null) {
                                        id = IdResources.historyFieldSession;
                                        AppCompatTextView historyFieldSession = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                                        if (historyFieldSession != null) {
                                            id = IdResources.historyFieldStatus;
                                            AppCompatTextView historyFieldStatus = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                                            if (historyFieldStatus != null) {
                                                id = IdResources.historyHeader;
                                                Barrier historyHeader = (Barrier) CoroutineResultUtils.findChildViewById(rootView, id);
                                                if (historyHeader != null) {
                                                    id = IdResources.historyInvoiceDate;
                                                    AppCompatTextView historyInvoiceDate = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                                                    if (historyInvoiceDate != null) {
                                                        id = IdResources.historyLabelAmount;
                                                        AppCompatTextView historyLabelAmount = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                                                        if (historyLabelAmount != null) {
                                                            id = IdResources.historyLabelClientTransaction;
                                                            AppCompatTextView historyLabelClientTransaction = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                                                            if (historyLabelClientTransaction != null) {
                                                                id = IdResources.historyLabelSession;
                                                                AppCompatTextView historyLabelSession = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                                                                if (historyLabelSession != null) {
                                                                    id = IdResources.historyRefundIcon;
                                                                    AppCompatImageView historyRefundIcon = (AppCompatImageView) CoroutineResultUtils.findChildViewById(rootView, id);
                                                                    if (historyRefundIcon != null) {
                                                                        id = IdResources.historyStateIcon;
                                                                        AppCompatImageView historyStateIcon = (AppCompatImageView) CoroutineResultUtils.findChildViewById(rootView, id);
                                                                        if (historyStateIcon != null) {
                                                                            // Reached only when all seventeen lookups are
                                                                            // non-null. The root is cast only here, so a missing
                                                                            // child is reported before a wrong root type would
                                                                            // be.
                                                                            return new HistoryElementBinding((ConstraintLayout) rootView, cardRefundInvoiceReference, fieldHistoryInvoiceNumber, fieldHistoryInvoiceRefundNumber, historyFieldAmount, historyFieldClientTransaction, historyFieldErrorDescription, historyFieldSession, historyFieldStatus, historyInvoiceDate, historyLabelClientTransaction, historyRefundIcon, historyStateIcon);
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
        }
        // Reached on the first null lookup. For example, if historyFieldStatus is missing, the
        // eight earlier checks pass and the message ends with the name getResourceName gives for
        // IdResources.historyFieldStatus, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
