/*
 * Binds the service information form layout, which has a ConstraintLayout root, to a send button,
 * several text and spinner inputs, their TextInputLayout wrappers and a toolbar. inflate builds
 * the view tree and passes its root to bind. bind checks fifteen children in a fixed order and
 * throws on the first missing ID, and it passes thirteen of them to the private constructor.
 * Callers then read and fill the form through the public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pos.mtn_pos.ui.elements.viewElements.ToolBarView;
import pos.mtn_pos.ui.elements.viewElements.customSpinner.AutoSpinnerView;

import util.CoroutineResultUtils;

public final class ServiceInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSendServiceInformation;

  @NonNull
  public final TextInputEditText fieldAddress;

  /**
   * fieldJobType, fieldProvince and fieldRegion are AutoSpinnerView instances, while the other
   * field views are TextInputEditText.
   */
  @NonNull
  public final AutoSpinnerView fieldJobType;

  /**
   * fieldMail is exposed, but its inputMail layout is only checked in bind, unlike the other four
   * input layouts, which have fields.
   */
  @NonNull
  public final TextInputEditText fieldMail;

  @NonNull
  public final TextInputEditText fieldMarketName;

  @NonNull
  public final AutoSpinnerView fieldProvince;

  @NonNull
  public final AutoSpinnerView fieldRegion;

  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final TextInputLayout inputJobType;

  @NonNull
  public final TextInputLayout inputMarketName;

  @NonNull
  public final TextInputLayout inputProvince;

  @NonNull
  public final TextInputLayout inputRegion;

  @NonNull
  public final ToolBarView toolBar;

  /**
   * The constructor is private, so instances come only from bind, and no field can be null.
   */
  private ServiceInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSendServiceInformation, @NonNull TextInputEditText fieldAddress,
      @NonNull AutoSpinnerView fieldJobType, @NonNull TextInputEditText fieldMail,
      @NonNull TextInputEditText fieldMarketName, @NonNull AutoSpinnerView fieldProvince,
      @NonNull AutoSpinnerView fieldRegion, @NonNull TextInputLayout inputAddress,
      @NonNull TextInputLayout inputJobType, @NonNull TextInputLayout inputMarketName,
      @NonNull TextInputLayout inputProvince, @NonNull TextInputLayout inputRegion,
      @NonNull ToolBarView toolBar) {
    this.rootView = rootView;
    this.btnSendServiceInformation = btnSendServiceInformation;
    this.fieldAddress = fieldAddress;
    this.fieldJobType = fieldJobType;
    this.fieldMail = fieldMail;
    this.fieldMarketName = fieldMarketName;
    this.fieldProvince = fieldProvince;
    this.fieldRegion = fieldRegion;
    this.inputAddress = inputAddress;
    this.inputJobType = inputJobType;
    this.inputMarketName = inputMarketName;
    this.inputProvince = inputProvince;
    this.inputRegion = inputRegion;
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
  public static ServiceInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached afterwards, so bind works on
    // the inflated root, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(LayoutResources.service_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceInformationLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so that its ID can be reported.
    int id;
    missingId: {
      id = IdResources.btnSendServiceInformation;
      MaterialButton btnSendServiceInformation = CoroutineResultUtils.findChildView(rootView, id);
      if (btnSendServiceInformation == null) {
        break missingId;
      }

      id = IdResources.fieldAddress;
      TextInputEditText fieldAddress = CoroutineResultUtils.findChildView(rootView, id);
      if (fieldAddress == null) {
        break missingId;
      }

      id = IdResources.fieldJobType;
      AutoSpinnerView fieldJobType = CoroutineResultUtils.findChildView(rootView, id);
      if (fieldJobType == null) {
        break missingId;
      }

      id = IdResources.fieldMail;
      TextInputEditText fieldMail = CoroutineResultUtils.findChildView(rootView, id);
      if (fieldMail == null) {
        break missingId;
      }

      id = IdResources.fieldMarketName;
      TextInputEditText fieldMarketName = CoroutineResultUtils.findChildView(rootView, id);
      if (fieldMarketName == null) {
        break missingId;
      }

      id = IdResources.fieldProvince;
      AutoSpinnerView fieldProvince = CoroutineResultUtils.findChildView(rootView, id);
      if (fieldProvince == null) {
        break missingId;
      }

      id = IdResources.fieldRegion;
      AutoSpinnerView fieldRegion = CoroutineResultUtils.findChildView(rootView, id);
      if (fieldRegion == null) {
        break missingId;
      }

      id = IdResources.inputAddress;
      TextInputLayout inputAddress = CoroutineResultUtils.findChildView(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = IdResources.inputJobType;
      TextInputLayout inputJobType = CoroutineResultUtils.findChildView(rootView, id);
      if (inputJobType == null) {
        break missingId;
      }

      // inputMail is required for bind to pass, yet the binding keeps no reference to it.
      id = IdResources.inputMail;
      TextInputLayout inputMail = CoroutineResultUtils.findChildView(rootView, id);
      if (inputMail == null) {
        break missingId;
      }

      id = IdResources.inputMarketName;
      TextInputLayout inputMarketName = CoroutineResultUtils.findChildView(rootView, id);
      if (inputMarketName == null) {
        break missingId;
      }

      id = IdResources.inputProvince;
      TextInputLayout inputProvince = CoroutineResultUtils.findChildView(rootView, id);
      if (inputProvince == null) {
        break missingId;
      }

      id = IdResources.inputRegion;
      TextInputLayout inputRegion = CoroutineResultUtils.findChildView(rootView, id);
      if (inputRegion == null) {
        break missingId;
      }

      // serviceScrollView is also checked only for presence and has no field.
      id = IdResources.serviceScrollView;
      NestedScrollView serviceScrollView = CoroutineResultUtils.findChildView(rootView, id);
      if (serviceScrollView == null) {
        break missingId;
      }

      id = IdResources.toolBar;
      ToolBarView toolBar = CoroutineResultUtils.findChildView(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Thirteen of the fifteen views found are passed on. Several arguments share a type (three
      // TextInputEditText, three AutoSpinnerView, five TextInputLayout), so a swap would compile
      // but bind the wrong view. The root must be a ConstraintLayout.
      return new ServiceInformationLayoutBinding((ConstraintLayout) rootView,
          btnSendServiceInformation, fieldAddress, fieldJobType, fieldMail, fieldMarketName,
          fieldProvince, fieldRegion, inputAddress, inputJobType, inputMarketName, inputProvince,
          inputRegion, toolBar);
    }
    // For example, if fieldRegion is missing, six lookups pass and the seventh is reported, giving
    // the fieldRegion resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
