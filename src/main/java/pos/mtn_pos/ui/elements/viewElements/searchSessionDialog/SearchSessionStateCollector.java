/*
 * Copies each emitted UiState onto the session-number input. A null error id clears the field's
 * error, and a non-null id is resolved with getString and shown as the error text.
 */
package pos.mtn_pos.ui.elements.viewElements.searchSessionDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SearchSessionStateCollector implements FlowCollector  {

    @Override
    public final Object emit(Object value, Continuation completion) {
        UiState state = (UiState) value;
        Integer error = state.getError();
        SearchSessionDialogFragment dialog = fragment;
        if (error == null) {
            dialog.getBinding().inputSessionNumber.setError(null);
        }

        Integer message = state.getError();
        if (message != null) {
            int it = message;
            dialog.getBinding().inputSessionNumber.setError(dialog.getString(it));
        }

        // Returns Unit straight away, so emit never suspends.
        return Unit.INSTANCE;
    }

    public SearchSessionStateCollector(SearchSessionDialogFragment fragment) {
        this.fragment = fragment;
    }

    final SearchSessionDialogFragment  fragment;
}
