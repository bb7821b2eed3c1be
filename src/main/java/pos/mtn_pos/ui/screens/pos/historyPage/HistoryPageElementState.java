/*
 * Common type for the history page's element states, which NotFoundElementsState implements.
 */
package pos.mtn_pos.ui.screens.pos.historyPage;

public interface HistoryPageElementState {
}
