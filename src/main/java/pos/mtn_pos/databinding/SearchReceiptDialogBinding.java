/*
 * Binds the receipt search dialog layout, which has a MaterialCardView root, to its number input,
 * two labels and a search button. inflate creates the view tree and passes its root to bind. bind
 * checks six children in order, fails on the first absent one, and keeps five of them in public
 * final fields. A binding therefore exists only when the layout holds every checked ID.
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

public final class SearchReceiptDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputEditText fieldNumber;

  @NonNull
  public final TextInputLayout inputNumber;

  @NonNull
  public final MaterialTextView labelNumber;

  @NonNull
  public final MaterialTextView labelTransaction;

  @NonNull
  public final MaterialButton searchBtnInvoice;

  /**
   * The constructor is private, so every instance has passed bind's presence checks and holds no
   * null fields.
   */
  private SearchReceiptDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputEditText fieldNumber, @NonNull TextInputLayout inputNumber,
      @NonNull MaterialTextView labelNumber, @NonNull MaterialTextView labelTransaction,
      @NonNull MaterialButton searchBtnInvoice) {
    this.rootView = rootView;
    this.fieldNumber = fieldNumber;
    this.inputNumber = inputNumber;
    this.labelNumber = labelNumber;
    this.labelTransaction = labelTransaction;
    this.searchBtnInvoice = searchBtnInvoice;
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
  public static SearchReceiptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The explicit addView keeps bind working on
    // the inflated root, and it throws if attachToParent is true but parent is null.
    View root = inflater.inflate(LayoutResources.search_receipt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchReceiptDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so that its ID can be reported.
    int id;
    missingId: {
      id = IdResources.fieldNumber;
      TextInputEditText fieldNumber = CoroutineResultUtils.findChildView(rootView, id);
      if (fieldNumber == null) {
        break missingId;
      }

      id = IdResources.inputNumber;
      TextInputLayout inputNumber = CoroutineResultUtils.findChildView(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = IdResources.labelNumber;
      MaterialTextView labelNumber = CoroutineResultUtils.findChildView(rootView, id);
      if (labelNumber == null) {
        break missingId;
      }

      // labelSearchBy must be present for bind to succeed but is not kept. The session search
      // binding checks the same ID.
      id = IdResources.labelSearchBy;
      MaterialTextView labelSearchBy = CoroutineResultUtils.findChildView(rootView, id);
      if (labelSearchBy == null) {
        break missingId;
      }

      id = IdResources.labelTransaction;
      MaterialTextView labelTransaction = CoroutineResultUtils.findChildView(rootView, id);
      if (labelTransaction == null) {
        break missingId;
      }

      id = IdResources.searchBtnInvoice;
      MaterialButton searchBtnInvoice = CoroutineResultUtils.findChildView(rootView, id);
      if (searchBtnInvoice == null) {
        break missingId;
      }

      // labelNumber and labelTransaction are both MaterialTextView, so their argument order
      // matters. The cast requires a MaterialCardView root.
      return new SearchReceiptDialogBinding((MaterialCardView) rootView, fieldNumber, inputNumber,
          labelNumber, labelTransaction, searchBtnInvoice);
    }
    // For example, if labelSearchBy is absent, three lookups pass and the message names the
    // labelSearchBy ID, even though no field refers to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
