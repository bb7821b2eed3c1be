/*
 * Starts the initializer in a new coroutine of the given scope and returns without waiting for it.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewModelLaunchCoroutine(
    private val model: ServiceInformationPageViewModel
) {

    fun launch(scope: CoroutineScope) {
        scope.launch {
            ViewModelInitializer(model).run()
        }
    }

}
