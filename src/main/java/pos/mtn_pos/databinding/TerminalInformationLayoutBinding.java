/*
 * Binds the terminal information layout, a ConstraintLayout root with the text view apkVersion,
 * the RecyclerView rvTerminalDescription and a ToolBarView. inflate creates the tree and hands it
 * to bind. bind looks up those three in that order and throws with the first missing ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pos.mtn_pos.ui.elements.viewElements.ToolBarView;

import util.CoroutineResultUtils;

/**
 * Binding for terminal_information_layout. Every required child is exposed.
 */
public final class TerminalInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor after bind has confirmed each was found, so each references a view
   * inside rootView.
   */
  @NonNull
  public final AppCompatTextView apkVersion;

  @NonNull
  public final RecyclerView rvTerminalDescription;

  @NonNull
  public final ToolBarView toolBar;

  private TerminalInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView apkVersion, @NonNull RecyclerView rvTerminalDescription,
      @NonNull ToolBarView toolBar) {
    this.rootView = rootView;
    this.apkVersion = apkVersion;
    this.rvTerminalDescription = rvTerminalDescription;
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
  public static TerminalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is then called on it.
    final View root = inflater.inflate(LayoutResources.terminal_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalInformationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block records each ID before its lookup, so a null result breaks out with id
    // still naming that view. For example, if rvTerminalDescription is absent the message names
    // it, and toolBar is then not checked.
    missingId: {
      id = IdResources.apkVersion;
      AppCompatTextView apkVersion = CoroutineResultUtils.findView(rootView, id);
      if (apkVersion == null) {
        break missingId;
      }

      id = IdResources.rvTerminalDescription;
      RecyclerView rvTerminalDescription = CoroutineResultUtils.findView(rootView, id);
      if (rvTerminalDescription == null) {
        break missingId;
      }

      id = IdResources.toolBar;
      ToolBarView toolBar = CoroutineResultUtils.findView(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The root cast assumes a
      // ConstraintLayout.
      return new TerminalInformationLayoutBinding((ConstraintLayout) rootView, apkVersion,
          rvTerminalDescription, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
