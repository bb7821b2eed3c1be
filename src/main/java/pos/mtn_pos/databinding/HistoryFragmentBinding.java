/*
 * Binds the history_fragment layout's RecyclerView, swipe-to-refresh container, toolbar and
 * empty-state text to typed fields. Both inflate overloads end in bind, which finds the four
 * children in order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The root, returned by getRoot and a, must be a
 * ConstraintLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pos.mtn_pos.ui.elements.viewElements.ToolBarView;

import util.CoroutineResultUtils;

public final class HistoryFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewHistory;

    @NonNull
    public final SwipeRefreshLayout swipeRefresherHistory;

    @NonNull
    public final ToolBarView toolBar;

    @NonNull
    public final AppCompatTextView txtInvoicesNotFound;

    private HistoryFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerViewHistory,
            @NonNull SwipeRefreshLayout swipeRefresherHistory, @NonNull ToolBarView toolBar,
            @NonNull AppCompatTextView txtInvoicesNotFound) {
        this.rootView = rootView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.swipeRefresherHistory = swipeRefresherHistory;
        this.toolBar = toolBar;
        this.txtInvoicesNotFound = txtInvoicesNotFound;
    }

    /**
     * Returns the same root object as getRoot.
     */
    @NonNull
    public final View a() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params, and attachToRoot is false, so
     * the root is added afterwards with parent.addView. A true attachToParent therefore needs a
     * non-null parent.
     */
    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.history_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryFragmentBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id in id, so the error path below reports exactly the view
        // that was not found.
        int id = IdResources.recyclerViewHistory;
        RecyclerView recyclerViewHistory = (RecyclerView) CoroutineResultUtils.findChildViewById(rootView, id);
        if (recyclerViewHistory != null) {
            id = IdResources.swipeRefresherHistory;
            SwipeRefreshLayout swipeRefresherHistory = (SwipeRefreshLayout) CoroutineResultUtils.findChildViewById(rootView, id);
            if (swipeRefresherHistory != null) {
                id = IdResources.toolBar;
                ToolBarView toolBar = (ToolBarView) CoroutineResultUtils.findChildViewById(rootView, id);
                if (toolBar != null) {
                    // The field txtInvoicesNotFound is filled from the id txt_invoices_not_found.
                    id = IdResources.txt_invoices_not_found;
                    AppCompatTextView txtInvoicesNotFound = (AppCompatTextView) CoroutineResultUtils.findChildViewById(rootView, id);
                    if (txtInvoicesNotFound != null) {
                        // The root cast comes last, so a missing child is reported before a root
                        // that is not a ConstraintLayout fails the cast.
                        return new HistoryFragmentBinding((ConstraintLayout) rootView, recyclerViewHistory, swipeRefresherHistory, toolBar, txtInvoicesNotFound);
                    }
                }
            }
        }
        // Only reached when a lookup returns null. For example, a layout without the toolbar
        // passes two checks, stops at the third, and the message names IdResources.toolBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
