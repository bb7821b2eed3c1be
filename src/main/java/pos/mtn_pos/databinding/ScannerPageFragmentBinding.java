/*
 * Binds the scanner page layout, which has a ConstraintLayout root, to a CodeScannerView and two
 * image buttons. inflate creates the view tree and passes its root to bind. bind looks up the
 * three children in order and builds the binding only when all three are present, otherwise it
 * throws an exception naming the first missing ID.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.budiyev.android.codescanner.CodeScannerView;

import util.CoroutineResultUtils;

public final class ScannerPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeScannerView barcodeScanner;

  @NonNull
  public final AppCompatImageButton rotateCamera;

  @NonNull
  public final AppCompatImageButton rotateItem;

  /**
   * Instances come only from bind, so all three child fields are non-null after construction.
   */
  private ScannerPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeScannerView barcodeScanner, @NonNull AppCompatImageButton rotateCamera,
      @NonNull AppCompatImageButton rotateItem) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.rotateCamera = rotateCamera;
    this.rotateItem = rotateItem;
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
  public static ScannerPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done separately, so bind receives the
    // inflated root, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutResources.scanner_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerPageFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so that its ID can be reported.
    int id;
    missingId: {
      id = IdResources.barcodeScanner;
      CodeScannerView barcodeScanner = CoroutineResultUtils.findChildView(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = IdResources.rotateCamera;
      AppCompatImageButton rotateCamera = CoroutineResultUtils.findChildView(rootView, id);
      if (rotateCamera == null) {
        break missingId;
      }

      // The lookup uses IdResources.rotate_item, so the ID does not match the field name
      // rotateItem. Renaming the ID in the layout means changing this reference, not the field.
      id = IdResources.rotate_item;
      AppCompatImageButton rotateItem = CoroutineResultUtils.findChildView(rootView, id);
      if (rotateItem == null) {
        break missingId;
      }

      // rotateCamera and rotateItem are both AppCompatImageButton, so swapping them would compile
      // but bind the wrong buttons. The root must be a ConstraintLayout.
      return new ScannerPageFragmentBinding((ConstraintLayout) rootView, barcodeScanner,
          rotateCamera, rotateItem);
    }
    // For example, if only the rotate_item view is missing, the first two lookups pass and the
    // message names rotate_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
