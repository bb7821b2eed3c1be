/*
 * On each scroll to the end of the history list, asks the view model to start its initial load.
 */
package pos.mtn_pos.ui.screens.pos.historyPage;

import app.ui.recycler.ScrollEndListener;

final class HistoryPageClickListener implements ScrollEndListener {
    final HistoryPageFragment fragment;

    HistoryPageClickListener(HistoryPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollEnd() {
        this.fragment.getViewModel().startInitialLoad();
    }
}
