/*
 * Holds the support actions shown on the support page; equality and hashCode depend only on the
 * list, so two states with equal lists compare equal.
 */
package pos.mtn_pos.ui.screens.pos.supportPage

import pos.mtn_pos.ui.uiModels.SupportItem

internal class SupportUiState(
    val supportActions: List<SupportItem>
) {
    override fun toString(): String {
        return "UiState(supportActions=$supportActions)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportUiState) return false

        if (supportActions != other.supportActions) return false

        return true
    }

    override fun hashCode(): Int {
        return supportActions.hashCode()
    }
}
