/*
 * Handles each result of a personal-details submission. A result with data navigates to the
 * service-information page, emits true on loading and hides the loader. A connection error waits
 * three seconds and then submits the same details again. Any other error shows its message, hides
 * the loader and emits true. Data and error are checked separately, so a result that carries both
 * gets both handlings.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import androidx.navigation.ActionOnlyNavDirections
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import pos.mtn_pos.R
import ralmedex.core.hideLoader
import ralmedex.core.navigate
import ralmedex.core.showSnackBarDefault

// The submission's result carries no data.
private typealias DocumentListState = state.DocumentListState<Unit>

// A refused submission's message shows as a snackbar.
private fun PersonalInformationViewModel.showError(message: String) = showSnackBarDefault(message)

internal class ResponseCollector(
    private val viewModel: PersonalInformationViewModel,
    private val documentId: String,
    private val documentTypeId: Long,
    private val gsm: String
) : FlowCollector<DocumentListState> {
    override suspend fun emit(value: DocumentListState) {
        handleResponse(value)
    }

    suspend fun handleResponse(response: DocumentListState) {
        val data = response.data
        if (data != null) {
            with(viewModel) {
                navigate(ActionOnlyNavDirections(R.id.action_personalInformationPageFragment_to_serviceInformationPageFragment))
            }
            viewModel.loading.emit(true)
            viewModel.hideLoader()
        }

        val error = response.error
        error?.let {
            if (it.type == ErrorType.CONNECTION_ERROR) {
                // On this path the loader stays shown through the wait and the resubmission,
                // because hideLoader is not called.
                delay(3000)
                viewModel.savePersonalDetails(documentId, documentTypeId, gsm)
            } else {
                with(viewModel) { showError(it.message) }
                viewModel.hideLoader()
                viewModel.loading.emit(true)
            }
        }
    }
}
