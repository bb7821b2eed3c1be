/*
 * Wraps the menu item layout, a card holding an image and a title, in typed fields. Callers either
 * inflate the layout through one of the two inflate overloads or hand an already inflated view to
 * bind. Both paths end in bind, which checks that each required child exists before the private
 * constructor stores the references.
 */
package pos.mtn_pos.databinding;

import app.di.component.IdResources;
import app.di.component.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import util.CoroutineResultUtils;

public final class MenuItemLayoutBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the whole passed view to MaterialCardView, so a layout with any
     * other root type fails there with a ClassCastException.
     */
    private final MaterialCardView rootView;

    public final AppCompatImageView image;

    public final AppCompatTextView title;

    private MenuItemLayoutBinding(MaterialCardView materialCardView, AppCompatImageView image, AppCompatTextView title) {
        this.rootView = materialCardView;
        this.image = image;
        this.title = title;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static MenuItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return MenuItemLayoutBinding.inflate(layoutInflater, null, false);
    }

    public static MenuItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root can take layout params from it, and attaching is
        // done by hand below. With attachToParent true, a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(LayoutResources.menu_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return MenuItemLayoutBinding.bind(inflate);
    }

    public static MenuItemLayoutBinding bind(View view) {
        // id always holds the id being checked, so the exception below names the exact view whose
        // lookup returned null. The image is checked before the title, so if both are absent the
        // image id is reported.
        int id = IdResources.imgMenuItem;
        AppCompatImageView appCompatImageView = (AppCompatImageView) CoroutineResultUtils.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = IdResources.titleMenuItem;
            AppCompatTextView appCompatTextView = (AppCompatTextView) CoroutineResultUtils.findChildViewById(view, id);
            if (appCompatTextView != null) {
                return new MenuItemLayoutBinding((MaterialCardView) view, appCompatImageView, appCompatTextView);
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name of
        // the id held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
