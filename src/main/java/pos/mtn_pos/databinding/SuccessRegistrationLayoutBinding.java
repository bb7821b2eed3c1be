/*
 * Binds the success registration layout, a ConstraintLayout root. bind checks seven child views in
 * a fixed order and keeps only btnReturn. The guidelines, labels and icon must exist in the layout
 * but cannot be reached through the binding. getRoot is narrowed to return ConstraintLayout, while
 * a returns the same root typed as View.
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
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import util.CoroutineResultUtils;

public final class SuccessRegistrationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed to callers. It is set once in the constructor, after bind has confirmed
   * it is present.
   */
  @NonNull
  public final MaterialButton btnReturn;

  private SuccessRegistrationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReturn) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
  }

  @NonNull
  public View a() {
    return rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is then called on it.
    final View root = inflater.inflate(LayoutResources.success_registration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessRegistrationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before its lookup, so a break leaves id at the first missing view.
    // For example, with btnReturn and gLHorizontalCenter present but gLHorizontalLine1 absent, the
    // third lookup breaks and the message names gLHorizontalLine1. Later IDs are not checked once
    // one is missing.
    missingId: {
      id = IdResources.btnReturn;
      MaterialButton btnReturn = CoroutineResultUtils.findView(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = IdResources.gLHorizontalCenter;
      Guideline gLHorizontalCenter = CoroutineResultUtils.findView(rootView, id);
      if (gLHorizontalCenter == null) {
        break missingId;
      }

      id = IdResources.gLHorizontalLine1;
      Guideline gLHorizontalLine1 = CoroutineResultUtils.findView(rootView, id);
      if (gLHorizontalLine1 == null) {
        break missingId;
      }

      id = IdResources.gLHorizontalLine2;
      Guideline gLHorizontalLine2 = CoroutineResultUtils.findView(rootView, id);
      if (gLHorizontalLine2 == null) {
        break missingId;
      }

      id = IdResources.labelDescriptionResultMerchantRegistration;
      AppCompatTextView labelDescriptionResultMerchantRegistration = CoroutineResultUtils.findView(rootView, id);
      if (labelDescriptionResultMerchantRegistration == null) {
        break missingId;
      }

      id = IdResources.labelTextHelpResultMerchantRegistration;
      AppCompatTextView labelTextHelpResultMerchantRegistration = CoroutineResultUtils.findView(rootView, id);
      if (labelTextHelpResultMerchantRegistration == null) {
        break missingId;
      }

      id = IdResources.successIconResultMerchantRegistration;
      AppCompatImageView successIconResultMerchantRegistration = CoroutineResultUtils.findView(rootView, id);
      if (successIconResultMerchantRegistration == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null. The root cast assumes the layout root
      // is a ConstraintLayout.
      return new SuccessRegistrationLayoutBinding((ConstraintLayout) rootView, btnReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
