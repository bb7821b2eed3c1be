package pos.mtn_pos.ui.screens.pos.historyPage;

import recycler.RetryListener;

/**
 * Retry hook for the history list that starts the initial load again.
 */
final class HistoryPageClickListener implements RetryListener {
    final HistoryPageFragment fragment;

    HistoryPageClickListener(HistoryPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRetry() {
        this.fragment.getViewModel().startInitialLoad();
    }
}
