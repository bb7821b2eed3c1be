/*
 * Holds the search-session dialog's error state in a StateFlow that starts with no error.
 * clearError and showSessionNumberError each replace the whole UiState, and observers read it
 * through the read-only view that getStateFlow returns.
 */
package pos.mtn_pos.ui.elements.viewElements.searchSessionDialog;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.di.component.StringIds;

import ralmedex.core.EventViewModel;

public final class SearchSessionViewModel extends EventViewModel {

    private final MutableStateFlow<UiState> mutableState = StateFlowKt.MutableStateFlow(new UiState(null));
    private final StateFlow<UiState> stateFlow = FlowKt.asStateFlow(mutableState);

    /**
     * Static accessor that gives code in this package write access to the same flow that
     * getStateFlow exposes read-only.
     */
    public static final MutableStateFlow<UiState> getMutableState(SearchSessionViewModel model) {
        return model.mutableState;
    }

    public final StateFlow<UiState> getStateFlow() {
        return stateFlow;
    }

    public final void clearError() {
        mutableState.setValue(new UiState(null));
    }

    public final void showSessionNumberError() {
        mutableState.setValue(new UiState(StringIds.session_number_must_be_digit));
    }
}
