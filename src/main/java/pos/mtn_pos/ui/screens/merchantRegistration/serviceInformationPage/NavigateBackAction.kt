/*
 * Click action that asks the fragment's view model to navigate back.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import ralmedex.core.EventViewModel
import ralmedex.core.navigateBack

internal class NavigateBackAction(
    private val fragment: ServiceInformationPageFragment
) : () -> Unit {

    override fun invoke() = fragment.viewModel.navigateBack()

}
