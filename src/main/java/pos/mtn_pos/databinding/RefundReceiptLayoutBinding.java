/*
 * Binds the refund receipt layout, which has a ConstraintLayout root, to typed references for a
 * confirm button, a group, two text views, a loading animation, a list and a toolbar. inflate
 * builds the view tree and passes its root to bind. bind looks up nine children in a fixed order,
 * stops at the first one that is absent, and only then constructs the binding. Callers reach the
 * children through public final fields, which never change after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pos.mtn_pos.ui.elements.viewElements.ToolBarView;

import util.CoroutineResultUtils;

public final class RefundReceiptLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * This is a ConstraintLayout Group, a helper that applies visibility to the views it references
   * instead of holding them as children.
   */
  @NonNull
  public final Group dataGroup;

  @NonNull
  public final AppCompatTextView historyFieldAmount;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final AppCompatTextView refundReceiptNumber;

  @NonNull
  public final RecyclerView rvDataFields;

  @NonNull
  public final ToolBarView toolBar;

  /**
   * Instances come only from bind, so every field is non-null once the constructor runs.
   */
  private RefundReceiptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull Group dataGroup,
      @NonNull AppCompatTextView historyFieldAmount, @NonNull LottieAnimationView loading,
      @NonNull AppCompatTextView refundReceiptNumber, @NonNull RecyclerView rvDataFields,
      @NonNull ToolBarView toolBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dataGroup = dataGroup;
    this.historyFieldAmount = historyFieldAmount;
    this.loading = loading;
    this.refundReceiptNumber = refundReceiptNumber;
    this.rvDataFields = rvDataFields;
    this.toolBar = toolBar;
  }

  @NonNull
  public View a() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately, so bind always
    // receives the inflated root, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(LayoutResources.refund_receipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundReceiptLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so that its ID can be reported.
    int id;
    missingId: {
      // amountLabel must be present for bind to succeed, but its reference is dropped and no field
      // exposes it.
      id = IdResources.amountLabel;
      AppCompatTextView amountLabel = CoroutineResultUtils.findChildView(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = IdResources.btnConfirm;
      MaterialButton btnConfirm = CoroutineResultUtils.findChildView(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // cardQrReceipt is also only checked for presence and is not stored in this binding.
      id = IdResources.cardQrReceipt;
      MaterialCardView cardQrReceipt = CoroutineResultUtils.findChildView(rootView, id);
      if (cardQrReceipt == null) {
        break missingId;
      }

      id = IdResources.dataGroup;
      Group dataGroup = CoroutineResultUtils.findChildView(rootView, id);
      if (dataGroup == null) {
        break missingId;
      }

      id = IdResources.historyFieldAmount;
      AppCompatTextView historyFieldAmount = CoroutineResultUtils.findChildView(rootView, id);
      if (historyFieldAmount == null) {
        break missingId;
      }

      id = IdResources.loading;
      LottieAnimationView loading = CoroutineResultUtils.findChildView(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = IdResources.refundReceiptNumber;
      AppCompatTextView refundReceiptNumber = CoroutineResultUtils.findChildView(rootView, id);
      if (refundReceiptNumber == null) {
        break missingId;
      }

      id = IdResources.rvDataFields;
      RecyclerView rvDataFields = CoroutineResultUtils.findChildView(rootView, id);
      if (rvDataFields == null) {
        break missingId;
      }

      id = IdResources.toolBar;
      ToolBarView toolBar = CoroutineResultUtils.findChildView(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Seven of the nine views found are kept. historyFieldAmount and refundReceiptNumber share a
      // type, so swapping their arguments would compile but bind the wrong views. The cast
      // requires a ConstraintLayout root.
      return new RefundReceiptLayoutBinding((ConstraintLayout) rootView, btnConfirm, dataGroup,
          historyFieldAmount, loading, refundReceiptNumber, rvDataFields, toolBar);
    }
    // id names the lookup that broke out. For example, if only loading is absent, the first five
    // checks pass and the message names the loading ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
