/*
 * Binds the session search dialog layout, which has a MaterialCardView root, to a search button, a
 * number edit text and its input layout. inflate creates the view tree and hands its root to bind.
 * bind checks four children in order and throws on the first missing one, and only three of them
 * are stored. Fields are public and final, so they are set once in the private constructor.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import util.CoroutineResultUtils;

public final class SearchSessionDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * The same IdResources.fieldNumber is bound by the receipt search dialog. Each bind call
   * resolves it against the root it is given.
   */
  @NonNull
  public final TextInputEditText fieldNumber;

  @NonNull
  public final TextInputLayout inputSessionNumber;

  /**
   * Reached only through bind, so every argument has already been checked for null.
   */
  private SearchSessionDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnSearch, @NonNull TextInputEditText fieldNumber,
      @NonNull TextInputLayout inputSessionNumber) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.fieldNumber = fieldNumber;
    this.inputSessionNumber = inputSessionNumber;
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
  public static SearchSessionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSessionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done separately so that bind receives the
    // inflated root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutResources.search_session_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSessionDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so that its ID can be reported.
    int id;
    missingId: {
      id = IdResources.btnSearch;
      MaterialButton btnSearch = CoroutineResultUtils.findChildView(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = IdResources.fieldNumber;
      TextInputEditText fieldNumber = CoroutineResultUtils.findChildView(rootView, id);
      if (fieldNumber == null) {
        break missingId;
      }

      id = IdResources.inputSessionNumber;
      TextInputLayout inputSessionNumber = CoroutineResultUtils.findChildView(rootView, id);
      if (inputSessionNumber == null) {
        break missingId;
      }

      // labelSearchBy is checked last and then discarded, so the layout must still contain it even
      // though callers cannot reach it here.
      id = IdResources.labelSearchBy;
      MaterialTextView labelSearchBy = CoroutineResultUtils.findChildView(rootView, id);
      if (labelSearchBy == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new SearchSessionDialogBinding((MaterialCardView) rootView, btnSearch, fieldNumber,
          inputSessionNumber);
    }
    // For example, if only labelSearchBy is missing, the first three lookups pass and the message
    // names labelSearchBy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
