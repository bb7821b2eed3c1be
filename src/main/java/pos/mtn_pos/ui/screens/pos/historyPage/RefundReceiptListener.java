/*
 * On a refund click, navigates from the history page to the refund receipt page for the clicked
 * receipt number. It also registers a listener under the "RefundReceiptResult" key for the result
 * the page sends back.
 */
package pos.mtn_pos.ui.screens.pos.historyPage;

import app.ui.recycler.RefundClickListener;
import ralmedex.core.EventViewModel;
import ralmedex.core.EventViewModelKt;

final class RefundReceiptListener implements RefundClickListener {
    public final int caseIndex;
    final HistoryPageFragment fragment;

    public RefundReceiptListener(HistoryPageFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onRefundClick(long j) {
        // Every caseIndex value reaches the same steps, so the outcome does not depend on it.
        switch (this.caseIndex) {
            case 0:
                HistoryPageViewModel viewModel = this.fragment.getViewModel();
                // The result listener is bound to the same view model that starts the navigation,
                // so the result returns to this page's view model.
                EventViewModelKt.navigateWithResult(viewModel, new HistoryToRefundReceiptAction(j), "RefundReceiptResult", new UpdateDataResultListener(viewModel));
                return;
            default:
                HistoryPageViewModel viewModel2 = this.fragment.getViewModel();
                EventViewModelKt.navigateWithResult(viewModel2, new HistoryToRefundReceiptAction(j), "RefundReceiptResult", new UpdateDataResultListener(viewModel2));
                return;
        }
    }
}
