package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshDataLambda(private val viewModel: ServiceInformationPageViewModel) {

    suspend operator fun invoke() {
        // Runs the services load on Dispatchers.IO instead of the caller's dispatcher.
        withContext(Dispatchers.IO) {
            LoadServicesLambda(viewModel).invoke()
        }
    }
}
