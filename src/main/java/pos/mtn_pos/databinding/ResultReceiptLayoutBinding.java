/*
 * Binds the result receipt layout, which has a ConstraintLayout root, to typed references for a
 * continue button, a card, an image, a toolbar and several text views. inflate creates the tree
 * and hands its root to bind. bind checks ten children in a fixed order and throws on the first
 * missing ID, so a binding exists only when every checked view is present. The public final fields
 * then give callers direct access for the binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pos.mtn_pos.ui.elements.viewElements.ToolBarView;

import util.CoroutineResultUtils;

public final class ResultReceiptLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * This binding exposes cardQrReceipt as a field, whereas the refund binding only checks the view
   * with this ID.
   */
  @NonNull
  public final MaterialCardView cardQrReceipt;

  @NonNull
  public final AppCompatTextView fieldAmountOfInvoice;

  @NonNull
  public final AppCompatTextView fieldCurrencyOfInvoice;

  @NonNull
  public final MaterialTextView fieldDescription;

  @NonNull
  public final AppCompatTextView fieldTypeOfOperation;

  @NonNull
  public final AppCompatImageView imgResultReceipt;

  @NonNull
  public final MaterialTextView labelDescription;

  @NonNull
  public final ToolBarView toolBar;

  /**
   * The constructor is private, so construction goes only through bind, after every argument has
   * been null-checked.
   */
  private ResultReceiptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialCardView cardQrReceipt,
      @NonNull AppCompatTextView fieldAmountOfInvoice,
      @NonNull AppCompatTextView fieldCurrencyOfInvoice,
      @NonNull MaterialTextView fieldDescription,
      @NonNull AppCompatTextView fieldTypeOfOperation,
      @NonNull AppCompatImageView imgResultReceipt,
      @NonNull MaterialTextView labelDescription, @NonNull ToolBarView toolBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardQrReceipt = cardQrReceipt;
    this.fieldAmountOfInvoice = fieldAmountOfInvoice;
    this.fieldCurrencyOfInvoice = fieldCurrencyOfInvoice;
    this.fieldDescription = fieldDescription;
    this.fieldTypeOfOperation = fieldTypeOfOperation;
    this.imgResultReceipt = imgResultReceipt;
    this.labelDescription = labelDescription;
    this.toolBar = toolBar;
  }

  @NonNull
  public View a() {
    // Returns the same root as getRoot.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached with the parent's layout params, then added explicitly. This
    // way bind gets the layout's own root, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(LayoutResources.result_receipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultReceiptLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so that its ID can be reported.
    int id;
    missingId: {
      id = IdResources.btnContinue;
      MaterialButton btnContinue = CoroutineResultUtils.findChildView(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // cardInfoReceipt must exist for bind to succeed, but it is the one checked view that has no
      // field.
      id = IdResources.cardInfoReceipt;
      MaterialCardView cardInfoReceipt = CoroutineResultUtils.findChildView(rootView, id);
      if (cardInfoReceipt == null) {
        break missingId;
      }

      id = IdResources.cardQrReceipt;
      MaterialCardView cardQrReceipt = CoroutineResultUtils.findChildView(rootView, id);
      if (cardQrReceipt == null) {
        break missingId;
      }

      id = IdResources.fieldAmountOfInvoice;
      AppCompatTextView fieldAmountOfInvoice = CoroutineResultUtils.findChildView(rootView, id);
      if (fieldAmountOfInvoice == null) {
        break missingId;
      }

      id = IdResources.fieldCurrencyOfInvoice;
      AppCompatTextView fieldCurrencyOfInvoice = CoroutineResultUtils.findChildView(rootView, id);
      if (fieldCurrencyOfInvoice == null) {
        break missingId;
      }

      id = IdResources.fieldDescription;
      MaterialTextView fieldDescription = CoroutineResultUtils.findChildView(rootView, id);
      if (fieldDescription == null) {
        break missingId;
      }

      id = IdResources.fieldTypeOfOperation;
      AppCompatTextView fieldTypeOfOperation = CoroutineResultUtils.findChildView(rootView, id);
      if (fieldTypeOfOperation == null) {
        break missingId;
      }

      id = IdResources.imgResultReceipt;
      AppCompatImageView imgResultReceipt = CoroutineResultUtils.findChildView(rootView, id);
      if (imgResultReceipt == null) {
        break missingId;
      }

      id = IdResources.labelDescription;
      MaterialTextView labelDescription = CoroutineResultUtils.findChildView(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = IdResources.toolBar;
      ToolBarView toolBar = CoroutineResultUtils.findChildView(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Nine of the ten views found are passed on. The three AppCompatTextView arguments and the
      // two MaterialTextView arguments must keep this order, because a swap would compile but
      // point fields at the wrong views. The root must be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new ResultReceiptLayoutBinding((ConstraintLayout) rootView, btnContinue, cardQrReceipt,
          fieldAmountOfInvoice, fieldCurrencyOfInvoice, fieldDescription, fieldTypeOfOperation,
          imgResultReceipt, labelDescription, toolBar);
    }
    // For example, if every view is present except toolBar, the nine earlier checks pass and the
    // message reports the toolBar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
