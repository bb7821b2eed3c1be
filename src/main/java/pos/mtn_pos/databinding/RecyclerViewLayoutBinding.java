/*
 * Wraps a layout whose root is itself a RecyclerView, so binding needs no child lookups. inflate
 * creates the view, and bind only checks the root for null and casts it.
 */
package pos.mtn_pos.databinding;

import app.di.component.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private RecyclerViewLayoutBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View a() {
    return rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.recycler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no child lookup runs here that would otherwise fail on
    // a null root. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException, so the layout's top element
    // must stay a RecyclerView.
    return new RecyclerViewLayoutBinding((RecyclerView) rootView);
  }
}
