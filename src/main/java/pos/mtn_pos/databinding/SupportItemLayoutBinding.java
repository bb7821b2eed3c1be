/*
 * Binds the support item layout, a MaterialCardView root holding two text views and an image view.
 * bind requires four children, including iconArrowSupportItem, but the binding keeps only
 * fieldContent, fieldIcon and fieldTitle. getRoot returns the card itself, typed as
 * MaterialCardView.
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

import com.google.android.material.card.MaterialCardView;

import util.CoroutineResultUtils;

public final class SupportItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * These children are exposed to callers. Each is assigned once in the constructor, after bind
   * has confirmed its lookup returned non-null.
   */
  @NonNull
  public final AppCompatTextView fieldContent;

  @NonNull
  public final AppCompatImageView fieldIcon;

  @NonNull
  public final AppCompatTextView fieldTitle;

  private SupportItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView fieldContent, @NonNull AppCompatImageView fieldIcon,
      @NonNull AppCompatTextView fieldTitle) {
    this.rootView = rootView;
    this.fieldContent = fieldContent;
    this.fieldIcon = fieldIcon;
    this.fieldTitle = fieldTitle;
  }

  @NonNull
  public View a() {
    return rootView;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is then called on it.
    final View root = inflater.inflate(LayoutResources.support_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it at the missing view. If fieldIcon is
    // absent, id equals IdResources.fieldIcon when the block exits and that name appears in the
    // exception; fieldTitle and the arrow icon are never looked up.
    missingId: {
      id = IdResources.fieldContent;
      AppCompatTextView fieldContent = CoroutineResultUtils.findView(rootView, id);
      if (fieldContent == null) {
        break missingId;
      }

      id = IdResources.fieldIcon;
      AppCompatImageView fieldIcon = CoroutineResultUtils.findView(rootView, id);
      if (fieldIcon == null) {
        break missingId;
      }

      id = IdResources.fieldTitle;
      AppCompatTextView fieldTitle = CoroutineResultUtils.findView(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      id = IdResources.iconArrowSupportItem;
      AppCompatImageView iconArrowSupportItem = CoroutineResultUtils.findView(rootView, id);
      if (iconArrowSupportItem == null) {
        break missingId;
      }

      // Reached only when all four views are found. The arrow icon is checked but not passed to
      // the constructor, and the cast assumes a MaterialCardView root.
      return new SupportItemLayoutBinding((MaterialCardView) rootView, fieldContent, fieldIcon,
          fieldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
