/*
 * Builds the no-connection screen's only navigation action, to the index page, as an action id
 * with no arguments.
 */
package pos.mtn_pos.ui.screens.notConnectionScreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.component.IdResources

object NotConnectionFragmentDirections {
    fun actionNotConnectionFragmentToIndexPageFragment(): NavDirections =
        ActionOnlyNavDirections(IdResources.action_notConnectionFragment_to_indexPageFragment)
}
