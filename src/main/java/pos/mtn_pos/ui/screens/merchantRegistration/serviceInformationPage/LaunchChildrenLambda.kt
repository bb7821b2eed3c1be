/*
 * Starts two child coroutines in the receiver scope that run concurrently, one loading
 * dictionaries and one loading services on Dispatchers.IO; neither is awaited here.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchChildrenLambda(private val viewModel: ServiceInformationPageViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        launch { ServiceStatusLambda(viewModel).invoke() }
        launch { RefreshDataLambda(viewModel).invoke() }
    }
}
