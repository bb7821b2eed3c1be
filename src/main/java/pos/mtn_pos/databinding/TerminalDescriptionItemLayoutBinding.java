/*
 * Binds the terminal description item layout, a MaterialCardView root holding two text views and
 * an image view. bind checks fieldContent, fieldIcon and fieldTitle in that order and throws
 * naming the first one missing. All three are exposed, and getRoot returns the card typed as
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

public final class TerminalDescriptionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Assigned once in the constructor from the views bind found, so they stay tied to this inflated
   * card.
   */
  @NonNull
  public final AppCompatTextView fieldContent;

  @NonNull
  public final AppCompatImageView fieldIcon;

  @NonNull
  public final AppCompatTextView fieldTitle;

  private TerminalDescriptionItemLayoutBinding(@NonNull MaterialCardView rootView,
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
  public static TerminalDescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalDescriptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is then called on it.
    final View root = inflater.inflate(LayoutResources.terminal_description_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalDescriptionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being tried, and a null lookup breaks out with id unchanged. If only
    // fieldTitle is missing, the first two lookups succeed and the message names fieldTitle.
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

      return new TerminalDescriptionItemLayoutBinding((MaterialCardView) rootView, fieldContent,
          fieldIcon, fieldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
