/*
 * Binds the terminal activation layout, a ConstraintLayout root holding three MaterialButtons and
 * two TextInputEditText fields. bind looks up eight children in a fixed order and stops at the
 * first one missing. Five are exposed as fields, while imgLogo and the two TextInputLayout
 * wrappers are only checked for presence. inflate delegates to bind once it has created the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.CoroutineResultUtils;

public final class TerminalActivateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Both fields with the card prefix are MaterialButton instances, which is the type bind requests
   * for them.
   */
  @NonNull
  public final MaterialButton cardMerchantRegistration;

  @NonNull
  public final MaterialButton cardSwitchLanguage;

  /**
   * Text inputs for the secret code and terminal number. bind requires their TextInputLayout
   * wrappers, but the binding does not expose them, so any work on the wrappers needs a separate
   * lookup.
   */
  @NonNull
  public final TextInputEditText fieldSecretCode;

  @NonNull
  public final TextInputEditText fieldTerminalNumber;

  private TerminalActivateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton cardMerchantRegistration,
      @NonNull MaterialButton cardSwitchLanguage, @NonNull TextInputEditText fieldSecretCode,
      @NonNull TextInputEditText fieldTerminalNumber) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardMerchantRegistration = cardMerchantRegistration;
    this.cardSwitchLanguage = cardSwitchLanguage;
    this.fieldSecretCode = fieldSecretCode;
    this.fieldTerminalNumber = fieldTerminalNumber;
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
  public static TerminalActivateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalActivateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is then called on it.
    final View root = inflater.inflate(LayoutResources.terminal_activate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalActivateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break names the missing view. If the first five are
    // present but imgLogo is absent, the sixth step breaks, the message names imgLogo, and the two
    // input layouts are never looked up.
    missingId: {
      id = IdResources.btnContinue;
      MaterialButton btnContinue = CoroutineResultUtils.findView(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = IdResources.cardMerchantRegistration;
      MaterialButton cardMerchantRegistration = CoroutineResultUtils.findView(rootView, id);
      if (cardMerchantRegistration == null) {
        break missingId;
      }

      id = IdResources.cardSwitchLanguage;
      MaterialButton cardSwitchLanguage = CoroutineResultUtils.findView(rootView, id);
      if (cardSwitchLanguage == null) {
        break missingId;
      }

      id = IdResources.fieldSecretCode;
      TextInputEditText fieldSecretCode = CoroutineResultUtils.findView(rootView, id);
      if (fieldSecretCode == null) {
        break missingId;
      }

      id = IdResources.fieldTerminalNumber;
      TextInputEditText fieldTerminalNumber = CoroutineResultUtils.findView(rootView, id);
      if (fieldTerminalNumber == null) {
        break missingId;
      }

      id = IdResources.imgLogo;
      AppCompatImageView imgLogo = CoroutineResultUtils.findView(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = IdResources.inputLayoutSecretCode;
      TextInputLayout inputLayoutSecretCode = CoroutineResultUtils.findView(rootView, id);
      if (inputLayoutSecretCode == null) {
        break missingId;
      }

      id = IdResources.inputLayoutTerminalNumber;
      TextInputLayout inputLayoutTerminalNumber = CoroutineResultUtils.findView(rootView, id);
      if (inputLayoutTerminalNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null. The constructor takes just the root and
      // the five exposed views.
      return new TerminalActivateFragmentBinding((ConstraintLayout) rootView, btnContinue,
          cardMerchantRegistration, cardSwitchLanguage, fieldSecretCode, fieldTerminalNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
