/*
 * Handles each emitted session-status state for the blocked screen: a state with data navigates to
 * the index page, and a state with an error picks one of four branches by the error type's
 * ordinal.
 */
package pos.mtn_pos.ui.screens.pos.blockedPage

import androidx.navigation.ActionOnlyNavDirections
import app.di.component.AppConstants
import app.di.component.IdResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import state.DocumentListState
import ralmedex.core.hideLoader
import ralmedex.core.navigate
import ralmedex.core.showSnackBarDefault

class BlockedStatusCollector(
    private val model: BlockedPageViewModel,
): FlowCollector<DocumentListState<*>> {
    override suspend fun emit(value: DocumentListState<*>) {
        if (value.data != null) {
            model.navigate(ActionOnlyNavDirections(IdResources.action_blockedPageFragment_to_indexPageFragment))
        }

        // A state with data and no error returns here after navigating, without hiding the loader;
        // a state with both navigates and then handles the error.
        val error = value.error ?: return
        // Error codes are matched by their position in the error code enum
        when (error.type.ordinal) {
            2 -> {
                // Retry after a pause; the loader stays visible meanwhile
                delay(5000)
                // The new collection runs inside this emit call, so each retry suspends the
                // current emit until the nested fetch ends.
                model.collectBlockedStatus()
                return
            }
            3 -> { model.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment()) }
            // Ordinal 8 shows nothing but still falls through to hide the loader.
            8 -> {}
            else -> { model.showSnackBarDefault(error.message) }
        }
        model.hideLoader()
    }
}
