/*
 * Binds the Z report layout, a ConstraintLayout root with a ToolBarView, a RecyclerView, the text
 * view nothingFoundReport and a header Group. bind looks up seven children in a fixed order and
 * throws naming the first one missing. The amount and count labels and viewUnderLine are required
 * but not exposed, which leaves four child fields plus the root.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import pos.mtn_pos.ui.elements.viewElements.ToolBarView;

import util.CoroutineResultUtils;

public final class ZReportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * field changes several header views at once.
   */
  @NonNull
  public final Group headerTitleGroup;

  @NonNull
  public final AppCompatTextView nothingFoundReport;

  @NonNull
  public final RecyclerView zReportRv;

  @NonNull
  public final ToolBarView zrpToolbar;

  private ZReportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group headerTitleGroup, @NonNull AppCompatTextView nothingFoundReport,
      @NonNull RecyclerView zReportRv, @NonNull ToolBarView zrpToolbar) {
    this.rootView = rootView;
    this.headerTitleGroup = headerTitleGroup;
    this.nothingFoundReport = nothingFoundReport;
    this.zReportRv = zReportRv;
    this.zrpToolbar = zrpToolbar;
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
  public static ZReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is then called on it.
    final View root = inflater.inflate(LayoutResources.z_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it at the missing view. If
    // labelCountZReport is absent, the third step breaks and the message names it, and
    // nothingFoundReport and the later views are never looked up.
    missingId: {
      id = IdResources.headerTitleGroup;
      Group headerTitleGroup = CoroutineResultUtils.findView(rootView, id);
      if (headerTitleGroup == null) {
        break missingId;
      }

      id = IdResources.labelAmountZReport;
      AppCompatTextView labelAmountZReport = CoroutineResultUtils.findView(rootView, id);
      if (labelAmountZReport == null) {
        break missingId;
      }

      id = IdResources.labelCountZReport;
      AppCompatTextView labelCountZReport = CoroutineResultUtils.findView(rootView, id);
      if (labelCountZReport == null) {
        break missingId;
      }

      id = IdResources.nothingFoundReport;
      AppCompatTextView nothingFoundReport = CoroutineResultUtils.findView(rootView, id);
      if (nothingFoundReport == null) {
        break missingId;
      }

      id = IdResources.viewUnderLine;
      // Requested as a plain View and checked only for presence; it is not kept after bind.
      View viewUnderLine = CoroutineResultUtils.findView(rootView, id);
      if (viewUnderLine == null) {
        break missingId;
      }

      id = IdResources.zReportRv;
      RecyclerView zReportRv = CoroutineResultUtils.findView(rootView, id);
      if (zReportRv == null) {
        break missingId;
      }

      id = IdResources.zrpToolbar;
      ToolBarView zrpToolbar = CoroutineResultUtils.findView(rootView, id);
      if (zrpToolbar == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed. The three views that were only checked for
      // presence are dropped here, and the cast assumes a ConstraintLayout root.
      return new ZReportLayoutBinding((ConstraintLayout) rootView, headerTitleGroup,
          nothingFoundReport, zReportRv, zrpToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
