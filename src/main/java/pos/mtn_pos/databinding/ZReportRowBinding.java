/*
 * Binds the z_report_row layout. inflate builds the view tree from LayoutResources.z_report_row
 * and passes the root to bind, which finds the three text views by id and stores them with the
 * root in an immutable holder. Callers reach the row's views only through the public fields.
 * getRoot, a() and getRootView all return the same root object.
 */
package pos.mtn_pos.databinding;

import app.di.component.IdResources;
import app.di.component.LayoutResources;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ZReportRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView zReportAmount;

  public final AppCompatTextView zReportCount;

  public final AppCompatTextView zReportTitle;

  public static ZReportRowBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public final View a() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public final ConstraintLayout getRootView() {
    return rootView;
  }

  public static ZReportRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that attaching happens once, through addView below. A
    // true attachToParent needs a non-null parent, or addView throws.
    final View root = inflater.inflate(LayoutResources.z_report_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  private ZReportRowBinding(ConstraintLayout rootView, AppCompatTextView
      zReportAmount, AppCompatTextView zReportCount, AppCompatTextView
      zReportTitle) {
    this.rootView = rootView;
    this.zReportAmount = zReportAmount;
    this.zReportCount = zReportCount;
    this.zReportTitle = zReportTitle;
  }

  public static ZReportRowBinding bind(View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each lookup stores its id before searching, so when the block breaks, id names the view that
    // was missing. The lookups run in the order amount, count, title, so only the first missing
    // view is reported.
    missingId: {
      id = IdResources.labelZReportAmount;
      AppCompatTextView zReportAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (zReportAmount == null) {
        break missingId;
      }

      id = IdResources.labelZReportCount;
      AppCompatTextView zReportCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (zReportCount == null) {
        break missingId;
      }

      id = IdResources.labelZReportTitle;
      AppCompatTextView zReportTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (zReportTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ZReportRowBinding((ConstraintLayout) rootView, zReportAmount, zReportCount,
          zReportTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
