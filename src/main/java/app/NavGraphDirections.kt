/*
 * Builds NavDirections for three global actions of the navigation graph; each call returns a new
 * ActionOnlyNavDirections holding only the action id, so the destination receives no arguments.
 */
package app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.component.IdResources

/**
 * The global actions of nav_graph.
 */
object NavGraphDirections {
    fun actionGlobalTerminalActivateFragment(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_global_terminalActivateFragment)

    fun actionGlobalBlockedPageFragment(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_global_blockedPageFragment)

    fun actionGlobalScannerDialogFragment(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_global_scannerDialogFragment)
}
