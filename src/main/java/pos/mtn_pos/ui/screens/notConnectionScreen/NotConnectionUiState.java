/*
 * Immutable screen state with one flag for whether the button is enabled; equality depends on that
 * flag alone.
 */
package pos.mtn_pos.ui.screens.notConnectionScreen;

public final class NotConnectionUiState {
    private final boolean btnEnabled;

    public final boolean getBtnEnabled() {
        return this.btnEnabled;
    }

    public NotConnectionUiState(boolean btnEnabled) {
        this.btnEnabled = btnEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotConnectionUiState)) {
            return false;

        } else {
            NotConnectionUiState notConnectionUiState = (NotConnectionUiState)other;
            return this.btnEnabled == notConnectionUiState.btnEnabled;
        }
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal states always share a hash code.
        return this.btnEnabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Prints the label btnEnable, not the field name. Example: a state built with true prints
        // UiState(btnEnable=true).
        return "UiState(btnEnable=" + this.btnEnabled + ')';
    }
}
