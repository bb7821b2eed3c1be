/*
 * Binds the support screen layout: a ConstraintLayout root with a RecyclerView and a ToolBarView,
 * both exposed as fields. inflate builds the tree and calls bind. bind checks supportRv, then
 * toolBar, and throws naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;

import pos.mtn_pos.ui.elements.viewElements.ToolBarView;

import util.CoroutineResultUtils;

public final class SupportScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor from the lookups in bind, so these fields point into the same tree
   * as the root.
   */
  @NonNull
  public final RecyclerView supportRv;

  @NonNull
  public final ToolBarView toolBar;

  private SupportScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView supportRv, @NonNull ToolBarView toolBar) {
    this.rootView = rootView;
    this.supportRv = supportRv;
    this.toolBar = toolBar;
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
  public static SupportScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is then called on it.
    final View root = inflater.inflate(LayoutResources.support_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // In the labelled block, a null lookup breaks out with id still holding the ID it tried. For
    // example, id is IdResources.toolBar when only the toolbar is absent, so the exception below
    // reports that view.
    missingId: {
      id = IdResources.supportRv;
      RecyclerView supportRv = CoroutineResultUtils.findView(rootView, id);
      if (supportRv == null) {
        break missingId;
      }

      id = IdResources.toolBar;
      ToolBarView toolBar = CoroutineResultUtils.findView(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new SupportScreenLayoutBinding((ConstraintLayout) rootView, supportRv, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
