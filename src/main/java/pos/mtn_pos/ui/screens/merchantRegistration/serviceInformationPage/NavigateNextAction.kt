/*
 * Click action that calls navigateBack on the fragment's view model when invoked.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import ralmedex.core.EventViewModel
import ralmedex.core.navigateBack

internal class NavigateNextAction(
    private val fragment: ServiceInformationPageFragment
) : () -> Unit {

    override fun invoke() = fragment.viewModel.navigateBack()

}
