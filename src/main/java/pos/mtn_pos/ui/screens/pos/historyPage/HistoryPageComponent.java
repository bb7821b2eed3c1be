/*
 * Component contract that the history fragment base calls on first attach to inject
 * HistoryPageFragment's members.
 */
package pos.mtn_pos.ui.screens.pos.historyPage;

public interface HistoryPageComponent {
    void injectHistoryPageFragment(HistoryPageFragment fragment);
}
