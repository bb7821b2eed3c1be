/*
 * Delegates straight to the view model's loadDictionaries, adding no logic of its own.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

internal class ServiceStatusLambda(private val viewModel: ServiceInformationPageViewModel) {

    suspend operator fun invoke() {
        viewModel.loadDictionaries()
    }
}
