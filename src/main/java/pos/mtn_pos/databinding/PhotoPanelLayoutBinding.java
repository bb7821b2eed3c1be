/*
 * Binds the photo panel layout, whose root is a MaterialCardView, to typed references for its
 * photo image and its delete image. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks up both children in order and then either builds the binding or throws an
 * exception naming the first missing ID. The root and both children stay fixed for the binding's
 * whole life.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import util.CoroutineResultUtils;

public final class PhotoPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView deletePhoto;

  @NonNull
  public final ShapeableImageView photo;

  /**
   * The constructor is private, so instances come only from bind, and every field has been
   * null-checked before it is stored.
   */
  private PhotoPanelLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView deletePhoto, @NonNull ShapeableImageView photo) {
    this.rootView = rootView;
    this.deletePhoto = deletePhoto;
    this.photo = photo;
  }

  @NonNull
  public View a() {
    return rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. Attaching happens below, so bind always gets the inflated
    // root and not the parent. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutResources.photo_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPanelLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so that its ID can be reported.
    int id;
    missingId: {
      id = IdResources.deletePhoto;
      ShapeableImageView deletePhoto = CoroutineResultUtils.findChildView(rootView, id);
      if (deletePhoto == null) {
        break missingId;
      }

      id = IdResources.photo;
      ShapeableImageView photo = CoroutineResultUtils.findChildView(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Both children are ShapeableImageView, so swapping these two arguments would still compile
      // but would bind the wrong views. The cast needs a MaterialCardView root and throws
      // ClassCastException for any other root type.
      return new PhotoPanelLayoutBinding((MaterialCardView) rootView, deletePhoto, photo);
    }
    // id still holds the failed lookup. For example, if deletePhoto was found but photo was not,
    // the message names the photo ID, given as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
