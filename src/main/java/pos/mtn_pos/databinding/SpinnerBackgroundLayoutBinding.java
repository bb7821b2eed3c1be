/*
 * Binds the spinner background layout, a ConstraintLayout root that must contain a TextView with
 * ID spinnerLayoutText. inflate builds the tree and passes it to bind. The text view is only
 * checked, not stored, so callers get just the root.
 */
package pos.mtn_pos.databinding;

import app.di.component.IdResources;
import app.di.component.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import util.CoroutineResultUtils;

public final class SpinnerBackgroundLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SpinnerBackgroundLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View a() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is then called on it.
    final View root = inflater.inflate(LayoutResources.spinner_background_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBackgroundLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps the ID being looked up in id. Breaking out on a null lookup leaves
    // id pointing at the missing view, so the exception after the block can name it.
    missingId: {
      id = IdResources.spinnerLayoutText;
      TextView spinnerLayoutText = CoroutineResultUtils.findView(rootView, id);
      if (spinnerLayoutText == null) {
        break missingId;
      }

      return new SpinnerBackgroundLayoutBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
