package pos.mtn_pos.ui.elements.viewElements.searchSessionDialog;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import ralmedex.core.EventViewModel;

public final class SearchSessionViewModel extends EventViewModel {

    /**
     * Starts from a UiState built with null; the dialog's collector treats a null error as nothing
     * to show.
     */
    private final MutableStateFlow<UiState> mutableState = kotlinx.coroutines.flow.k_2.a(new UiState(null));
    /**
     * Read-only view handed out by getStateFlow; writes go through getMutableState.
     */
    private final StateFlow<UiState> stateFlow = kotlinx.coroutines.flow.k_2.e(mutableState);

    public static final MutableStateFlow<UiState> getMutableState(SearchSessionViewModel model) {
        return model.mutableState;
    }

    public final StateFlow<UiState> getStateFlow() {
        return stateFlow;
    }
}
